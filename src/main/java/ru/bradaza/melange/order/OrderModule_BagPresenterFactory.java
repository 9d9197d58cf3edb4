/*
 * Builds a BagPresenter by passing the OrderListProductsUseCase from its provider to
 * OrderModule.bagPresenter. get repeats this on every call, but DaggerOrderComponent wraps this
 * factory in DoubleCheck, so there it runs only once per component.
 */
package ru.bradaza.melange.order;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.order.bagView.presentation.BagPresenter;
import ru.bradaza.melange.order.list.domain.OrderListProductsUseCase;

public final class OrderModule_BagPresenterFactory implements Factory<BagPresenter> {
  private final OrderModule module;

  private final Provider<OrderListProductsUseCase> orderListProductsUseCaseProvider;

  public OrderModule_BagPresenterFactory(
      OrderModule module, Provider<OrderListProductsUseCase> orderListProductsUseCaseProvider) {
    this.module = module;
    this.orderListProductsUseCaseProvider = orderListProductsUseCaseProvider;
  }

  @Override
  public BagPresenter get() {
    return bagPresenter(module, orderListProductsUseCaseProvider.get());
  }

  public static OrderModule_BagPresenterFactory create(
      OrderModule module, Provider<OrderListProductsUseCase> orderListProductsUseCaseProvider) {
    return new OrderModule_BagPresenterFactory(module, orderListProductsUseCaseProvider);
  }

  public static BagPresenter bagPresenter(
      OrderModule instance, OrderListProductsUseCase orderListProductsUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null presenter is never handed to a widget.
    return Preconditions.checkNotNullFromProvides(instance.bagPresenter(orderListProductsUseCase));
  }
}
