/*
 * Wires the booking feature's objects from one BookingModule and eight parent components, exposing
 * a BookingPresenter, a PayTakeoutPresenter and a shared BookingInteractor. Builder collects the
 * parents, defaults the module and rejects a missing parent before the private constructor runs
 * initialize. initialize wraps parent methods in Provider adapters and puts the network,
 * interactor and mediator factories behind DoubleCheck, so each of those is created once per
 * component, on first use. The presenter methods call the module's static factory methods
 * directly, pairing the cached interactor and mediator with freshly fetched parent values.
 */
package ru.bradaza.melange.booking;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.addresses.AddressesComponent;
import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.bonuses.BonusComponent;
import ru.bradaza.melange.bonuses.BonusDomain;
import ru.bradaza.melange.booking.gateway.network.BookingNetwork;
import ru.bradaza.melange.booking.presentation.BookingPresenter;
import ru.bradaza.melange.booking.ui.BookingActivity;
import ru.bradaza.melange.cafe.CafeComponent;
import ru.bradaza.melange.login.LoginComponent;
import ru.bradaza.melange.login.auth.domain.LoginInteractor;
import ru.bradaza.melange.order.OrderComponent;
import ru.bradaza.melange.order.OrderInteractor;
import ru.bradaza.melange.payTakeout.presentation.PayTakeoutPresenter;
import ru.bradaza.melange.stock.StockComponent;
import ru.bradaza.melange.stock.StockDomain;
import ru.bradaza.melange.user.UserComponent;

public final class DaggerBookingComponent implements BookingComponent {
  private final DaggerBookingComponent bookingComponent = this;

  /**
   * Providers below are assigned in initialize and not changed afterwards; those wrapped in
   * DoubleCheck hold the single instance for this component.
   */
  private Provider<LoginInteractor> loginInteractorProvider;

  private Provider<BonusDomain> bonusDomainProvider;

  private Provider<StockDomain> stockDomainProvider;

  private Provider<OrderInteractor> orderInteractorProvider;

  /**
   * Memoized: interactor(), presenter() and takeoutPresenter() all receive the same
   * BookingInteractor from one component.
   */
  private Provider<BookingInteractor> bookingInteractorProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<BookingNetwork> bookingNetworkProvider;

  /**
   * Memoized the same way, so both presenter kinds share one BookingMediator per component.
   */
  private Provider<BookingMediator> mediatorProvider;

  /**
   * Kept because presenter() and takeoutPresenter() call the module's methods at request time
   * rather than through stored providers.
   */
  private final BookingModule bookingModule;

  /**
   * The app, user, stock and cafe components are held for the same reason: their navigator, user
   * domain, stock presenter and cafe domain are fetched on each presenter request.
   */
  private final AppComponent appComponent;

  private final UserComponent userComponent;

  private final StockComponent stockComponent;

  private final CafeComponent cafeComponent;

  /**
   * Private so instances come only from Builder.build(), which has already checked that no
   * argument is null.
   */
  private DaggerBookingComponent(BookingModule bookingModuleParam, AppComponent appComponentParam,
      LoginComponent loginComponentParam, AddressesComponent addressesComponent,
      OrderComponent orderComponentParam, BonusComponent bonusComponentParam,
      CafeComponent cafeComponentParam, UserComponent userComponentParam,
      StockComponent stockComponentParam) {
    this.bookingModule = bookingModuleParam;
    this.appComponent = appComponentParam;
    this.userComponent = userComponentParam;
    this.stockComponent = stockComponentParam;
    this.cafeComponent = cafeComponentParam;
    initialize(bookingModuleParam, appComponentParam, loginComponentParam, addressesComponent, orderComponentParam, bonusComponentParam, cafeComponentParam, userComponentParam, stockComponentParam);
  }

  /**
   * Set every parent component on the returned Builder, optionally a BookingModule, then call
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BookingModule bookingModuleParam,
      final AppComponent appComponentParam, final LoginComponent loginComponentParam,
      final AddressesComponent addressesComponent, final OrderComponent orderComponentParam,
      final BonusComponent bonusComponentParam, final CafeComponent cafeComponentParam,
      final UserComponent userComponentParam, final StockComponent stockComponentParam) {
    // Adapters over parent components; each get() calls the parent every time and does not cache.
    this.loginInteractorProvider = new ru_bradaza_melange_login_LoginComponent_interactor(loginComponentParam);
    this.bonusDomainProvider = new ru_bradaza_melange_bonuses_BonusComponent_domain(bonusComponentParam);
    this.orderInteractorProvider = new ru_bradaza_melange_order_OrderComponent_interactor(orderComponentParam);
    this.retrofitProvider = new ru_bradaza_melange_application_di_AppComponent_network(appComponentParam);
    // The network provider is assigned before the interactor factory is created because create()
    // stores the field's current value; in the other order the interactor factory would hold null
    // and fail on its first get().
    this.bookingNetworkProvider = DoubleCheck.provider(BookingModule_NetworkFactory.create(bookingModuleParam, retrofitProvider));
    // Example: the first interactor() call runs this factory, which fetches Retrofit from
    // AppComponent.network(), builds the BookingNetwork once, then calls the module; later calls
    // return that same interactor without touching the parents.
    this.bookingInteractorProvider = DoubleCheck.provider(BookingModule_InteractorFactory.create(bookingModuleParam, loginInteractorProvider, bonusDomainProvider, orderInteractorProvider, bookingNetworkProvider));
    this.stockDomainProvider = new ru_bradaza_melange_stock_StockComponent_getDomain(stockComponentParam);
    // The mediator reuses the bonus and order adapters the interactor uses, but those adapters
    // still ask the parent components on each resolution.
    this.mediatorProvider = DoubleCheck.provider(BookingModule_MediatorFactory.create(bookingModuleParam, stockDomainProvider, bonusDomainProvider, orderInteractorProvider));
  }

  @Override
  public BookingPresenter presenter() {
    // Parent-supplied values pass through checkNotNullFromComponent, which throws
    // NullPointerException if a parent returns null; no BookingPresenter is cached, so each call
    // asks the module again.
    return BookingModule_PresenterFactory.presenter(bookingModule, bookingInteractorProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.navigator()), Preconditions.checkNotNullFromComponent(userComponent.getUserDomain()), Preconditions.checkNotNullFromComponent(stockComponent.getPresenter()), mediatorProvider.get());
  }

  @Override
  public PayTakeoutPresenter takeoutPresenter() {
    // Same pattern as presenter(), with the cafe domain resolved first to match the takeout
    // factory's parameter order.
    return BookingModule_TakeoutPresenterFactory.takeoutPresenter(bookingModule, Preconditions.checkNotNullFromComponent(cafeComponent.domain()), bookingInteractorProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.navigator()), Preconditions.checkNotNullFromComponent(userComponent.getUserDomain()), Preconditions.checkNotNullFromComponent(stockComponent.getPresenter()), mediatorProvider.get());
  }

  @Override
  public BookingInteractor interactor() {
    // Returns the memoized interactor, creating it and the BookingNetwork on the first call from
    // any of the three accessors.
    return bookingInteractorProvider.get();
  }

  @Override
  public void inject(BookingActivity activity) {
  }

  /**
   * Collects dependencies for one component; setters reject null at once with checkNotNull, while
   * build() reports any parent that was never set.
   */
  public static final class Builder {
    private BookingModule bookingModule;

    private AppComponent appComponent;

    private LoginComponent loginComponent;

    private AddressesComponent addressesComponent;

    private OrderComponent orderComponent;

    private BonusComponent bonusComponent;

    private CafeComponent cafeComponent;

    private UserComponent userComponent;

    private StockComponent stockComponent;

    private Builder() {
    }

    public Builder bookingModule(BookingModule bookingModule) {
      this.bookingModule = Preconditions.checkNotNull(bookingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder loginComponent(LoginComponent loginComponent) {
      this.loginComponent = Preconditions.checkNotNull(loginComponent);
      return this;
    }

    public Builder addressesComponent(AddressesComponent addressesComponent) {
      this.addressesComponent = Preconditions.checkNotNull(addressesComponent);
      return this;
    }

    public Builder orderComponent(OrderComponent orderComponent) {
      this.orderComponent = Preconditions.checkNotNull(orderComponent);
      return this;
    }

    public Builder bonusComponent(BonusComponent bonusComponent) {
      this.bonusComponent = Preconditions.checkNotNull(bonusComponent);
      return this;
    }

    public Builder cafeComponent(CafeComponent cafeComponent) {
      this.cafeComponent = Preconditions.checkNotNull(cafeComponent);
      return this;
    }

    public Builder userComponent(UserComponent userComponent) {
      this.userComponent = Preconditions.checkNotNull(userComponent);
      return this;
    }

    public Builder stockComponent(StockComponent stockComponent) {
      this.stockComponent = Preconditions.checkNotNull(stockComponent);
      return this;
    }

    public BookingComponent build() {
      // Only the module is optional; an unset module is replaced with a fresh BookingModule from
      // its no-argument constructor.
      if (bookingModule == null) {
        this.bookingModule = new BookingModule();
      }
      // checkBuilderRequirement throws IllegalStateException for a parent left unset, so
      // forgetting any one of the eight parents fails here rather than later.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(loginComponent, LoginComponent.class);
      Preconditions.checkBuilderRequirement(addressesComponent, AddressesComponent.class);
      Preconditions.checkBuilderRequirement(orderComponent, OrderComponent.class);
      Preconditions.checkBuilderRequirement(bonusComponent, BonusComponent.class);
      Preconditions.checkBuilderRequirement(cafeComponent, CafeComponent.class);
      Preconditions.checkBuilderRequirement(userComponent, UserComponent.class);
      Preconditions.checkBuilderRequirement(stockComponent, StockComponent.class);
      // Each build() returns a new component with its own memoized interactor, network and
      // mediator, even when given the same parents.
      return new DaggerBookingComponent(bookingModule, appComponent, loginComponent, addressesComponent, orderComponent, bonusComponent, cafeComponent, userComponent, stockComponent);
    }
  }

  /**
   * Exposes StockComponent.getDomain as a Provider; it is not scoped, so each get() asks the
   * component again.
   */
  private static final class ru_bradaza_melange_stock_StockComponent_getDomain implements Provider<StockDomain> {
    private final StockComponent stockComponent;

    ru_bradaza_melange_stock_StockComponent_getDomain(StockComponent stockComponent) {
      this.stockComponent = stockComponent;
    }

    @Override
    public StockDomain get() {
      return Preconditions.checkNotNullFromComponent(stockComponent.getDomain());
    }
  }

  /**
   * Retrofit adapter over AppComponent.network; read only when the memoized BookingNetwork is
   * first built.
   */
  private static final class ru_bradaza_melange_application_di_AppComponent_network implements Provider<Retrofit> {
    private final AppComponent appComponent;

    ru_bradaza_melange_application_di_AppComponent_network(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appComponent.network());
    }
  }

  /**
   * Adapter for OrderComponent.interactor, shared by the interactor and mediator factories.
   */
  private static final class ru_bradaza_melange_order_OrderComponent_interactor implements Provider<OrderInteractor> {
    private final OrderComponent orderComponent;

    ru_bradaza_melange_order_OrderComponent_interactor(OrderComponent orderComponent) {
      this.orderComponent = orderComponent;
    }

    @Override
    public OrderInteractor get() {
      return Preconditions.checkNotNullFromComponent(orderComponent.interactor());
    }
  }

  /**
   * Adapter for BonusComponent.domain; as with the others, a null from the parent becomes a
   * NullPointerException in get().
   */
  private static final class ru_bradaza_melange_bonuses_BonusComponent_domain implements Provider<BonusDomain> {
    private final BonusComponent bonusComponent;

    ru_bradaza_melange_bonuses_BonusComponent_domain(BonusComponent bonusComponent) {
      this.bonusComponent = bonusComponent;
    }

    @Override
    public BonusDomain get() {
      return Preconditions.checkNotNullFromComponent(bonusComponent.domain());
    }
  }

  /**
   * Adapter for LoginComponent.interactor, used only by the booking interactor factory.
   */
  private static final class ru_bradaza_melange_login_LoginComponent_interactor implements Provider<LoginInteractor> {
    private final LoginComponent loginComponent;

    ru_bradaza_melange_login_LoginComponent_interactor(LoginComponent loginComponent) {
      this.loginComponent = loginComponent;
    }

    @Override
    public LoginInteractor get() {
      return Preconditions.checkNotNullFromComponent(loginComponent.interactor());
    }
  }
}
