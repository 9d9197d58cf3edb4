/*
 * Adapts BookingModule.mediator into a Factory that resolves a StockDomain, BonusDomain and
 * OrderInteractor from its providers on each get() and passes them, with the module, to the static
 * mediator method. The static method can also be called directly with values already in hand,
 * skipping the providers.
 */
package ru.bradaza.melange.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.bonuses.BonusDomain;
import ru.bradaza.melange.order.OrderInteractor;
import ru.bradaza.melange.stock.StockDomain;

public final class BookingModule_MediatorFactory implements Factory<BookingMediator> {
  private final BookingModule module;

  private final Provider<StockDomain> stockProvider;

  private final Provider<BonusDomain> bonusProvider;

  private final Provider<OrderInteractor> orderProvider;

  public BookingModule_MediatorFactory(BookingModule module, Provider<StockDomain> stockProvider,
      Provider<BonusDomain> bonusProvider, Provider<OrderInteractor> orderProvider) {
    this.module = module;
    this.stockProvider = stockProvider;
    this.bonusProvider = bonusProvider;
    this.orderProvider = orderProvider;
  }

  @Override
  public BookingMediator get() {
    return mediator(module, stockProvider.get(), bonusProvider.get(), orderProvider.get());
  }

  public static BookingModule_MediatorFactory create(BookingModule module,
      Provider<StockDomain> stockProvider, Provider<BonusDomain> bonusProvider,
      Provider<OrderInteractor> orderProvider) {
    return new BookingModule_MediatorFactory(module, stockProvider, bonusProvider, orderProvider);
  }

  public static BookingMediator mediator(BookingModule instance, StockDomain stock, BonusDomain bonus,
      OrderInteractor order) {
    // A null from the module's mediator method ends in a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.mediator(stock, bonus, order));
  }
}
