/*
 * Turns the cart's CartMediator into a StockDomain.Interactor through CartModule.stockInteractor,
 * fetching the mediator from its provider on each get and building the result anew.
 */
package ru.bradaza.melange.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.stock.StockDomain;

public final class CartModule_StockInteractorFactory implements Factory<StockDomain.Interactor> {
  private final CartModule module;

  private final Provider<CartMediator> mediatorProvider;

  public CartModule_StockInteractorFactory(CartModule module,
      Provider<CartMediator> mediatorProvider) {
    this.module = module;
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public StockDomain.Interactor get() {
    return stockInteractor(module, mediatorProvider.get());
  }

  public static CartModule_StockInteractorFactory create(CartModule module,
      Provider<CartMediator> mediatorProvider) {
    return new CartModule_StockInteractorFactory(module, mediatorProvider);
  }

  public static StockDomain.Interactor stockInteractor(CartModule instance, CartMediator mediator) {
    // A null from the module method throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.stockInteractor(mediator));
  }
}
