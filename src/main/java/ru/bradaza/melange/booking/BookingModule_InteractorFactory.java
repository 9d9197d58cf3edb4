/*
 * Adapts BookingModule.interactor into a Factory. get() pulls a LoginInteractor, BonusDomain,
 * OrderInteractor and BookingNetwork from its four providers, in that order, and hands them with
 * the module to the static interactor method, which calls the module and rejects a null result.
 * create and the constructor only store references; nothing is resolved until get() runs. No
 * caching happens here, so reuse of the interactor depends on the caller wrapping this factory.
 */
package ru.bradaza.melange.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.bonuses.BonusDomain;
import ru.bradaza.melange.booking.gateway.network.BookingNetwork;
import ru.bradaza.melange.login.auth.domain.LoginInteractor;
import ru.bradaza.melange.order.OrderInteractor;

public final class BookingModule_InteractorFactory implements Factory<BookingInteractor> {
  private final BookingModule module;

  private final Provider<LoginInteractor> loginProvider;

  private final Provider<BonusDomain> bonusesProvider;

  private final Provider<OrderInteractor> orderProvider;

  private final Provider<BookingNetwork> networkProvider;

  public BookingModule_InteractorFactory(BookingModule module,
      Provider<LoginInteractor> loginProvider, Provider<BonusDomain> bonusesProvider,
      Provider<OrderInteractor> orderProvider, Provider<BookingNetwork> networkProvider) {
    this.module = module;
    this.loginProvider = loginProvider;
    this.bonusesProvider = bonusesProvider;
    this.orderProvider = orderProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public BookingInteractor get() {
    // Each call resolves all four providers afresh and asks the module again.
    return interactor(module, loginProvider.get(), bonusesProvider.get(), orderProvider.get(), networkProvider.get());
  }

  public static BookingModule_InteractorFactory create(BookingModule module,
      Provider<LoginInteractor> loginProvider, Provider<BonusDomain> bonusesProvider,
      Provider<OrderInteractor> orderProvider, Provider<BookingNetwork> networkProvider) {
    return new BookingModule_InteractorFactory(module, loginProvider, bonusesProvider, orderProvider, networkProvider);
  }

  public static BookingInteractor interactor(BookingModule instance, LoginInteractor login,
      BonusDomain bonuses, OrderInteractor order, BookingNetwork network) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.interactor(login, bonuses, order, network));
  }
}
