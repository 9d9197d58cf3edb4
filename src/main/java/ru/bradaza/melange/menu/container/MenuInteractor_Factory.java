/*
 * Builds a MenuInteractor from a FoodsInteractor and an OrderInteractor, each taken from its own
 * provider. The get method builds a new object on every call. Whether the two dependencies are
 * shared depends only on what the providers return.
 */
package ru.bradaza.melange.menu.container;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.bradaza.melange.foods.FoodsInteractor;
import ru.bradaza.melange.order.OrderInteractor;

public final class MenuInteractor_Factory implements Factory<MenuInteractor> {
  private final Provider<FoodsInteractor> foodsProvider;

  private final Provider<OrderInteractor> orderProvider;

  public MenuInteractor_Factory(
      Provider<FoodsInteractor> foodsProvider, Provider<OrderInteractor> orderProvider) {
    this.foodsProvider = foodsProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public MenuInteractor get() {
    // Both providers are resolved on each call, foods first and then order, and the results go
    // straight into the constructor.
    return newInstance(foodsProvider.get(), orderProvider.get());
  }

  public static MenuInteractor_Factory create(
      Provider<FoodsInteractor> foodsProvider, Provider<OrderInteractor> orderProvider) {
    return new MenuInteractor_Factory(foodsProvider, orderProvider);
  }

  /**
   * This static path lets a component build a MenuInteractor from ready instances without creating
   * a factory object.
   */
  public static MenuInteractor newInstance(FoodsInteractor foods, OrderInteractor order) {
    return new MenuInteractor(foods, order);
  }
}
