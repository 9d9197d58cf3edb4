/*
 * Produces an OrderInteractor by calling OrderModule.interactor with the FoodsUseCase taken from
 * its provider. The static interactor method does the same step for a caller that already has both
 * objects.
 */
package ru.bradaza.melange.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase;

public final class OrderModule_InteractorFactory implements Factory<OrderInteractor> {
  private final OrderModule module;

  private final Provider<FoodsUseCase> foodsProvider;

  public OrderModule_InteractorFactory(OrderModule module, Provider<FoodsUseCase> foodsProvider) {
    this.module = module;
    this.foodsProvider = foodsProvider;
  }

  @Override
  public OrderInteractor get() {
    return interactor(module, foodsProvider.get());
  }

  public static OrderModule_InteractorFactory create(
      OrderModule module, Provider<FoodsUseCase> foodsProvider) {
    return new OrderModule_InteractorFactory(module, foodsProvider);
  }

  public static OrderInteractor interactor(OrderModule instance, FoodsUseCase foods) {
    // A null from the module method raises NullPointerException and is not returned.
    return Preconditions.checkNotNullFromProvides(instance.interactor(foods));
  }
}
