/*
 * Turns an OrderInteractor into an OrderListProductsUseCase through OrderModule.orderUseCase.
 * create builds a factory backed by a provider, and the static orderUseCase does the same step for
 * an interactor already in hand.
 */
package ru.bradaza.melange.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.order.list.domain.OrderListProductsUseCase;

public final class OrderModule_OrderUseCaseFactory implements Factory<OrderListProductsUseCase> {
  private final OrderModule module;

  private final Provider<OrderInteractor> interactorProvider;

  public OrderModule_OrderUseCaseFactory(
      OrderModule module, Provider<OrderInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OrderListProductsUseCase get() {
    // The interactor provider is read on each call; in DaggerOrderComponent it is the cached one,
    // so every use case built there shares one interactor.
    return orderUseCase(module, interactorProvider.get());
  }

  public static OrderModule_OrderUseCaseFactory create(
      OrderModule module, Provider<OrderInteractor> interactorProvider) {
    return new OrderModule_OrderUseCaseFactory(module, interactorProvider);
  }

  public static OrderListProductsUseCase orderUseCase(
      OrderModule instance, OrderInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.orderUseCase(interactor));
  }
}
