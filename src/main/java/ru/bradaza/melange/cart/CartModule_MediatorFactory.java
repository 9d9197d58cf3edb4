/*
 * Assembles a CartMediator from a StockDomain, a BonusDomain and a CartInteractor by passing them
 * to CartModule.mediator. Each get pulls all three providers in that order and builds a new
 * mediator; DaggerCartComponent makes it shared through a DoubleCheck wrapper.
 */
package ru.bradaza.melange.cart;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.bonuses.BonusDomain;
import ru.bradaza.melange.stock.StockDomain;

public final class CartModule_MediatorFactory implements Factory<CartMediator> {
  private final CartModule module;

  private final Provider<StockDomain> stockProvider;

  private final Provider<BonusDomain> bonusProvider;

  private final Provider<CartInteractor> cartProvider;

  public CartModule_MediatorFactory(CartModule module,
      Provider<StockDomain> stockProvider, Provider<BonusDomain> bonusProvider,
      Provider<CartInteractor> cartProvider) {
    this.module = module;
    this.stockProvider = stockProvider;
    this.bonusProvider = bonusProvider;
    this.cartProvider = cartProvider;
  }

  @Override
  public CartMediator get() {
    // The CartInteractor provider that DaggerCartComponent passes in is memoized, so the mediator
    // receives the same interactor that cartInteractor() returns.
    return mediator(module, stockProvider.get(), bonusProvider.get(), cartProvider.get());
  }

  public static CartModule_MediatorFactory create(CartModule module,
      Provider<StockDomain> stockProvider, Provider<BonusDomain> bonusProvider,
      Provider<CartInteractor> cartProvider) {
    return new CartModule_MediatorFactory(module, stockProvider, bonusProvider, cartProvider);
  }

  public static CartMediator mediator(CartModule instance, StockDomain stock, BonusDomain bonus,
      CartInteractor cart) {
    // A null mediator from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.mediator(stock, bonus, cart));
  }
}
