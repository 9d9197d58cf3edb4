/*
 * Wires the cart feature from five parent components plus CartModule. The constructor stores the
 * parents it reads later and calls initialize, which chains the providers: OrderInteractor feeds a
 * cached CartInteractor, and StockDomain, BonusDomain and that CartInteractor feed a cached
 * CartMediator. Accessors return these cached objects, delegate straight to a parent, or, for
 * presenter(), build a new CartPresenter on each call. Builder requires every parent before
 * construction.
 */
package ru.bradaza.melange.cart;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.bonuses.BonusComponent;
import ru.bradaza.melange.bonuses.BonusDomain;
import ru.bradaza.melange.cafe.CafeComponent;
import ru.bradaza.melange.cafe.domain.CafeListUseCase;
import ru.bradaza.melange.cart.presentation.CartPresenter;
import ru.bradaza.melange.cart.ui.CartActivity;
import ru.bradaza.melange.order.OrderComponent;
import ru.bradaza.melange.order.OrderInteractor;
import ru.bradaza.melange.order.list.domain.OrderListProductsUseCase;
import ru.bradaza.melange.stock.StockComponent;
import ru.bradaza.melange.stock.StockDomain;

public final class DaggerCartComponent implements CartComponent {
  /**
   * These parents are kept as fields because presenter(), cafes() and cartUseCase() call into them
   * on every request; bonusComponent is needed only inside initialize and so is not stored.
   */
  private final AppComponent appComponent;

  private final CartModule cartModule;

  private final CafeComponent cafeComponent;

  private final OrderComponent orderComponent;

  private final StockComponent stockComponent;

  /**
   * Reads OrderComponent.interactor() on each get without caching. Because only the memoized
   * CartInteractor provider consumes it, it is read once, when the interactor is first built.
   */
  private Provider<OrderInteractor> orderInteractorProvider;

  private Provider<CartInteractor> cartInteractorProvider;

  private Provider<StockDomain> stockDomainProvider;

  private Provider<BonusDomain> bonusDomainProvider;

  private Provider<CartMediator> mediatorProvider;

  private DaggerCartComponent(CartModule cartModuleParam, AppComponent appComponentParam,
      CafeComponent cafeComponentParam, OrderComponent orderComponentParam,
      BonusComponent bonusComponentParam, StockComponent stockComponentParam) {

    this.appComponent = appComponentParam;
    this.cartModule = cartModuleParam;
    this.cafeComponent = cafeComponentParam;
    this.stockComponent = stockComponentParam;
    this.orderComponent = orderComponentParam;
    initialize(cartModuleParam, appComponentParam, cafeComponentParam, orderComponentParam, bonusComponentParam, stockComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CartModule cartModuleParam, final AppComponent appComponentParam,
      final CafeComponent cafeComponentParam, final OrderComponent orderComponentParam,
      final BonusComponent bonusComponentParam,
      final StockComponent stockComponentParam) {
    // Order matters here: cartInteractorProvider must be assigned before the mediator factory is
    // created, because that factory captures the provider reference; reversing the order would
    // hand it null.
    this.orderInteractorProvider = new OrderComponentInteractorProvider(orderComponentParam);
    // DoubleCheck makes the first get build the interactor and every later get return it, so
    // cartInteractor(), the mediator and each presenter share one CartInteractor.
    this.cartInteractorProvider = DoubleCheck.provider(CartModule_InteractorFactory.create(cartModuleParam, orderInteractorProvider));
    this.stockDomainProvider = new StockComponentDomainProvider(stockComponentParam);
    this.bonusDomainProvider = new BonusComponentDomainProvider(bonusComponentParam);
    // Memoized as well, so mediator() and every presenter() call see one CartMediator, built on
    // first request from the stock and bonus domains returned at that time.
    this.mediatorProvider = DoubleCheck.provider(CartModule_MediatorFactory.create(cartModuleParam, stockDomainProvider, bonusDomainProvider, cartInteractorProvider));
  }

  @Override
  public void inject(CartActivity activity) {
  }

  @Override
  public CafeListUseCase cafes() {
    // Delegates to CafeComponent on every call; DaggerCafeComponent caches the use case, so
    // repeated calls return the same object.
    return Preconditions.checkNotNullFromComponent(cafeComponent.domain());
  }

  @Override
  public CartPresenter presenter() {
    // Builds a new CartPresenter on every call. The navigator and StockPresenter are requested
    // afresh from AppComponent and StockComponent, while the interactor and mediator come from the
    // cached providers. For example, two calls give two presenters that share one CartInteractor
    // and one CartMediator.
    return CartModule_PresenterFactory.presenter(cartModule, Preconditions.checkNotNullFromComponent(appComponent.navigator()), cartInteractorProvider.get(), Preconditions.checkNotNullFromComponent(stockComponent.getPresenter()), mediatorProvider.get());
  }

  @Override
  public OrderListProductsUseCase cartUseCase() {
    // Passed straight through from OrderComponent with a null check and no caching.
    return Preconditions.checkNotNullFromComponent(orderComponent.useCase());
  }

  @Override
  public CartMediator mediator() {
    return mediatorProvider.get();
  }

  @Override
  public CartInteractor cartInteractor() {
    return cartInteractorProvider.get();
  }

  public static final class Builder {
    private CartModule cartModule;

    private AppComponent appComponent;

    private CafeComponent cafeComponent;

    private OrderComponent orderComponent;

    private BonusComponent bonusComponent;

    private StockComponent stockComponent;

    private Builder() {}

    public Builder cartModule(CartModule cartModule) {
      this.cartModule = Preconditions.checkNotNull(cartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder cafeComponent(CafeComponent cafeComponent) {
      this.cafeComponent = Preconditions.checkNotNull(cafeComponent);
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

    public Builder stockComponent(StockComponent stockComponent) {
      this.stockComponent = Preconditions.checkNotNull(stockComponent);
      return this;
    }

    /**
     * Only CartModule has a default. Each of the five components must be set, or
     * checkBuilderRequirement throws IllegalStateException naming the missing type.
     */
    public CartComponent build() {
      if (cartModule == null) {
        this.cartModule = new CartModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(cafeComponent, CafeComponent.class);
      Preconditions.checkBuilderRequirement(orderComponent, OrderComponent.class);
      Preconditions.checkBuilderRequirement(bonusComponent, BonusComponent.class);
      Preconditions.checkBuilderRequirement(stockComponent, StockComponent.class);
      return new DaggerCartComponent(cartModule, appComponent, cafeComponent, orderComponent, bonusComponent, stockComponent);
    }
  }

  /**
   * Adapts a parent-component accessor to Provider: each get calls through and throws
   * NullPointerException if the parent returns null.
   */
  private static final class OrderComponentInteractorProvider implements Provider<OrderInteractor> {
    private final OrderComponent orderComponent;

    OrderComponentInteractorProvider(OrderComponent orderComponent) {
      this.orderComponent = orderComponent;
    }

    @Override
    public OrderInteractor get() {
      return Preconditions.checkNotNullFromComponent(orderComponent.interactor());
    }
  }

  /**
   * Same adapter pattern for StockComponent.getDomain(), read once by the memoized mediator.
   */
  private static final class StockComponentDomainProvider implements Provider<StockDomain> {
    private final StockComponent stockComponent;

    StockComponentDomainProvider(StockComponent stockComponent) {
      this.stockComponent = stockComponent;
    }

    @Override
    public StockDomain get() {
      return Preconditions.checkNotNullFromComponent(stockComponent.getDomain());
    }
  }

  /**
   * Same adapter pattern for BonusComponent.domain(), also consumed only when the mediator is
   * first built.
   */
  private static final class BonusComponentDomainProvider implements Provider<BonusDomain> {
    private final BonusComponent bonusComponent;

    BonusComponentDomainProvider(BonusComponent bonusComponent) {
      this.bonusComponent = bonusComponent;
    }

    @Override
    public BonusDomain get() {
      return Preconditions.checkNotNullFromComponent(bonusComponent.domain());
    }
  }
}
