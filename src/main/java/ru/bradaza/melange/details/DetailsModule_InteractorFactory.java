/*
 * Creates a DetailsInteractor by passing an order interactor and a foods use case to
 * DetailsModule.interactor. Both dependencies are pulled from their providers on each get(), and
 * each call asks the module again. DaggerDetailsComponent wraps this in DoubleCheck, so there it
 * runs once per component.
 */
package ru.bradaza.melange.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase;
import ru.bradaza.melange.order.OrderInteractor;

public final class DetailsModule_InteractorFactory implements Factory<DetailsInteractor> {
  private final DetailsModule module;

  private final Provider<OrderInteractor> orderProvider;

  private final Provider<FoodsUseCase> foodsProvider;

  public DetailsModule_InteractorFactory(DetailsModule module,
      Provider<OrderInteractor> orderProvider, Provider<FoodsUseCase> foodsProvider) {
    this.module = module;
    this.orderProvider = orderProvider;
    this.foodsProvider = foodsProvider;
  }

  @Override
  public DetailsInteractor get() {
    // The order provider is resolved before the foods provider, so any failure from the order
    // component surfaces first.
    return interactor(module, orderProvider.get(), foodsProvider.get());
  }

  public static DetailsModule_InteractorFactory create(DetailsModule module,
      Provider<OrderInteractor> orderProvider, Provider<FoodsUseCase> foodsProvider) {
    return new DetailsModule_InteractorFactory(module, orderProvider, foodsProvider);
  }

  public static DetailsInteractor interactor(DetailsModule instance, OrderInteractor order,
      FoodsUseCase foods) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.interactor(order, foods));
  }
}
