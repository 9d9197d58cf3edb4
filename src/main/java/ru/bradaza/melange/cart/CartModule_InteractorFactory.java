/*
 * Creates a CartInteractor by getting an OrderInteractor from its provider and passing it to
 * CartModule.interactor, turning a null result into NullPointerException. Each get builds again;
 * DaggerCartComponent wraps this factory in DoubleCheck so that one CartInteractor is shared.
 */
package ru.bradaza.melange.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.order.OrderInteractor;

public final class CartModule_InteractorFactory implements Factory<CartInteractor> {
  private final CartModule module;

  private final Provider<OrderInteractor> orderProvider;

  public CartModule_InteractorFactory(CartModule module,
      Provider<OrderInteractor> orderProvider) {
    this.module = module;
    this.orderProvider = orderProvider;
  }

  @Override
  public CartInteractor get() {
    return interactor(module, orderProvider.get());
  }

  public static CartModule_InteractorFactory create(CartModule module,
      Provider<OrderInteractor> orderProvider) {
    return new CartModule_InteractorFactory(module, orderProvider);
  }

  public static CartInteractor interactor(CartModule instance, OrderInteractor order) {
    return Preconditions.checkNotNullFromProvides(instance.interactor(order));
  }
}
