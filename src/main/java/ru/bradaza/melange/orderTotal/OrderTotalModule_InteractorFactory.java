/*
 * Creates an OrderTotalInteractor from an OrderInteractor through OrderTotalModule.interactor,
 * with the order interactor supplied by a provider that is read on each get call. The static
 * interactor method does the same step for a caller that holds both objects, and it rejects a null
 * module result with NullPointerException.
 */
package ru.bradaza.melange.orderTotal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.order.OrderInteractor;
import ru.bradaza.melange.orderTotal.domain.OrderTotalInteractor;

public final class OrderTotalModule_InteractorFactory implements Factory<OrderTotalInteractor> {
  private final OrderTotalModule module;

  private final Provider<OrderInteractor> orderProvider;

  public OrderTotalModule_InteractorFactory(
      OrderTotalModule module, Provider<OrderInteractor> orderProvider) {
    this.module = module;
    this.orderProvider = orderProvider;
  }

  @Override
  public OrderTotalInteractor get() {
    // Nothing is cached here, so two get calls invoke the module method twice unless the caller
    // wraps this factory in a caching provider.
    return interactor(module, orderProvider.get());
  }

  public static OrderTotalModule_InteractorFactory create(
      OrderTotalModule module, Provider<OrderInteractor> orderProvider) {
    return new OrderTotalModule_InteractorFactory(module, orderProvider);
  }

  public static OrderTotalInteractor interactor(
      OrderTotalModule instance, OrderInteractor order) {
    return Preconditions.checkNotNullFromProvides(instance.interactor(order));
  }
}
