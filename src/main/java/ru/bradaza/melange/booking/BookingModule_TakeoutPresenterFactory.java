/*
 * Adapts BookingModule.takeoutPresenter into a Factory for PayTakeoutPresenter. It needs the same
 * inputs as the booking presenter plus a CafeListUseCase, which comes first in every parameter
 * list. get() resolves the six providers in declaration order and forwards them with the module to
 * the static takeoutPresenter method. DaggerBookingComponent.takeoutPresenter() calls that static
 * method directly with values it resolved itself, so the factory object is only needed where a
 * Provider is wanted.
 */
package ru.bradaza.melange.booking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.cafe.domain.CafeListUseCase;
import ru.bradaza.melange.payTakeout.presentation.PayTakeoutPresenter;
import ru.bradaza.melange.stock.StockPresenter;
import ru.bradaza.melange.user.domain.UserUseCase;

public final class BookingModule_TakeoutPresenterFactory implements Factory<PayTakeoutPresenter> {
  private final BookingModule module;

  private final Provider<CafeListUseCase> cafeProvider;

  private final Provider<BookingInteractor> domainProvider;

  private final Provider<Compass> navigatorProvider;

  private final Provider<UserUseCase> userDomainProvider;

  private final Provider<StockPresenter> stockProvider;

  private final Provider<BookingMediator> mediatorProvider;

  public BookingModule_TakeoutPresenterFactory(BookingModule module,
      Provider<CafeListUseCase> cafeProvider, Provider<BookingInteractor> domainProvider,
      Provider<Compass> navigatorProvider, Provider<UserUseCase> userDomainProvider,
      Provider<StockPresenter> stockProvider, Provider<BookingMediator> mediatorProvider) {
    this.module = module;
    this.cafeProvider = cafeProvider;
    this.domainProvider = domainProvider;
    this.navigatorProvider = navigatorProvider;
    this.userDomainProvider = userDomainProvider;
    this.stockProvider = stockProvider;
    this.mediatorProvider = mediatorProvider;
  }

  @Override
  public PayTakeoutPresenter get() {
    // Resolution happens on every call, so two calls may return different presenters unless the
    // module or providers share instances.
    return takeoutPresenter(module, cafeProvider.get(), domainProvider.get(), navigatorProvider.get(), userDomainProvider.get(), stockProvider.get(), mediatorProvider.get());
  }

  public static BookingModule_TakeoutPresenterFactory create(BookingModule module,
      Provider<CafeListUseCase> cafeProvider, Provider<BookingInteractor> domainProvider,
      Provider<Compass> navigatorProvider, Provider<UserUseCase> userDomainProvider,
      Provider<StockPresenter> stockProvider, Provider<BookingMediator> mediatorProvider) {
    return new BookingModule_TakeoutPresenterFactory(module, cafeProvider, domainProvider, navigatorProvider, userDomainProvider, stockProvider, mediatorProvider);
  }

  public static PayTakeoutPresenter takeoutPresenter(BookingModule instance, CafeListUseCase cafe,
      BookingInteractor domain, Compass navigator, UserUseCase userDomain, StockPresenter stock,
      BookingMediator mediator) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so the
    // takeout presenter is never null.
    return Preconditions.checkNotNullFromProvides(instance.takeoutPresenter(cafe, domain, navigator, userDomain, stock, mediator));
  }
}
