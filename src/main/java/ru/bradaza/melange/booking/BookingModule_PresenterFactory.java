/*
 * Adapts BookingModule.presenter into a Factory for BookingPresenter, combining the booking
 * interactor, a Compass, a UserUseCase, a StockPresenter and a BookingMediator. get() resolves the
 * five providers in that order and forwards them to the static presenter method, which delegates
 * to the module and rejects a null result. DaggerBookingComponent.presenter() uses the static
 * method on its own, supplying values it has already resolved instead of building this factory.
 */
package ru.bradaza.melange.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.booking.presentation.BookingPresenter;
import ru.bradaza.melange.stock.StockPresenter;
import ru.bradaza.melange.user.domain.UserUseCase;

public final class BookingModule_PresenterFactory implements Factory<BookingPresenter> {
  private final BookingModule module;

  private final Provider<BookingInteractor> domainProvider;

  private final Provider<Compass> navigatorProvider;

  private final Provider<UserUseCase> userDomainProvider;

  private final Provider<StockPresenter> stockProvider;

  private final Provider<BookingMediator> mediatorProvider;

  public BookingModule_PresenterFactory(BookingModule module,
      Provider<BookingInteractor> domainProvider, Provider<Compass> navigatorProvider,
      Provider<UserUseCase> userDomainProvider, Provider<StockPresenter> stockProvider,
      Provider<BookingMediator> mediatorProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
    this.navigatorProvider = navigatorProvider;
    this.userDomainProvider = userDomainProvider;
    this.stockProvider = stockProvider;
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public BookingPresenter get() {
    // No caching here: each call yields whatever the module returns for freshly resolved
    // arguments, so any sharing must come from the providers passed in.
    return presenter(module, domainProvider.get(), navigatorProvider.get(), userDomainProvider.get(), stockProvider.get(), mediatorProvider.get());
  }

  public static BookingModule_PresenterFactory create(BookingModule module,
      Provider<BookingInteractor> domainProvider, Provider<Compass> navigatorProvider,
      Provider<UserUseCase> userDomainProvider, Provider<StockPresenter> stockProvider,
      Provider<BookingMediator> mediatorProvider) {
    return new BookingModule_PresenterFactory(module, domainProvider, navigatorProvider, userDomainProvider, stockProvider, mediatorProvider);
  }

  public static BookingPresenter presenter(BookingModule instance, BookingInteractor domain,
      Compass navigator, UserUseCase userDomain, StockPresenter stock, BookingMediator mediator) {
    // A null from the module becomes a NullPointerException, keeping the presenter binding
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(domain, navigator, userDomain, stock, mediator));
  }
}
