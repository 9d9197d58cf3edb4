/*
 * Wires the bonus object graph from a BonusModule and three parent components: AppComponent,
 * OrderComponent and CafeComponent. The Builder gathers the inputs, the constructor runs
 * initialize() to link providers in dependency order, and the two accessors read from them. The
 * order interactor, the cafe use case and the Retrofit client are fetched from the parents through
 * three small adapter providers. The bonus interactor, API, repository and domain are wrapped in
 * DoubleCheck, so each is made once per component instance; the network source is not.
 */
package ru.bradaza.melange.bonuses;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.bonuses.domain.data.BonusRepository;
import ru.bradaza.melange.bonuses.domain.data.network.BonusApi;
import ru.bradaza.melange.bonuses.domain.data.network.BonusNetworkSource;
import ru.bradaza.melange.bonuses.domain.data.network.BonusNetworkSource_Factory;
import ru.bradaza.melange.cafe.CafeComponent;
import ru.bradaza.melange.cafe.domain.CafeListUseCase;
import ru.bradaza.melange.order.OrderComponent;
import ru.bradaza.melange.order.OrderInteractor;

public final class DaggerBonusComponent implements BonusComponent {
  /**
   * Every provider field is assigned only in initialize(). Because the constructor calls it, all
   * of them are set before any accessor can run.
   */
  private Provider<BonusNetworkSource> bonusNetworkSourceProvider;

  private Provider<CafeListUseCase> domainProvider;

  private Provider<BonusDomain> bonusDomainProvider;

  private Provider<OrderInteractor> interactorProvider;

  private Provider<BonusInteractor> bonusInteractorProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<BonusApi> bonusApiProvider;

  private Provider<BonusRepository> repositoryProvider;

  private final DaggerBonusComponent bonusComponent = this;

  private DaggerBonusComponent(BonusModule bonusModuleParam, AppComponent appComponentParam,
      OrderComponent orderComponentParam, CafeComponent cafeComponentParam) {
    initialize(bonusModuleParam, appComponentParam, orderComponentParam, cafeComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BonusModule bonusModuleParam, final AppComponent appComponentParam,
      final OrderComponent orderComponentParam, final CafeComponent cafeComponentParam) {
    // The order of these assignments matters because each create() call stores the provider
    // references it is given. For example, bonusApiProvider must be assigned before
    // BonusNetworkSource_Factory.create reads it; swapping those two lines would pass null and
    // fail on first use.
    this.interactorProvider = new OrderComponentInteractorProvider(orderComponentParam);
    this.domainProvider = new CafeComponentDomainProvider(cafeComponentParam);
    // DoubleCheck caches the first result. Later get() calls return that same interactor, even
    // when the first calls come from several threads at once.
    this.bonusInteractorProvider = DoubleCheck.provider(BonusModule_InteractorFactory.create(bonusModuleParam, interactorProvider, domainProvider));
    this.retrofitProvider = new AppComponentNetworkProvider(appComponentParam);
    this.bonusApiProvider = DoubleCheck.provider(BonusModule_NetworkFactory.create(bonusModuleParam, retrofitProvider));
    // The network source provider is left unwrapped, so each get() on it goes back to its factory.
    // The repository's DoubleCheck means that, along this path, it is pulled only once.
    this.bonusNetworkSourceProvider = BonusNetworkSource_Factory.create(bonusApiProvider);
    this.repositoryProvider = DoubleCheck.provider(BonusModule_RepositoryFactory.create(bonusModuleParam, bonusNetworkSourceProvider));
    // The domain is wired last because it needs both the cached interactor and the cached
    // repository. The first domain() call triggers both chains, and later calls return the cached
    // domain.
    this.bonusDomainProvider = DoubleCheck.provider(BonusModule_DomainFactory.create(bonusModuleParam, bonusInteractorProvider, repositoryProvider));
  }

  @Override
  public BonusDomain domain() {
    return bonusDomainProvider.get();
  }

  @Override
  public BonusNetworkSource bonusNetworkSource() {
    // Unlike domain(), this builds a new BonusNetworkSource on every call and does not go through
    // bonusNetworkSourceProvider. Every instance still shares the single cached BonusApi.
    return new BonusNetworkSource(bonusApiProvider.get());
  }

  /**
   * Adapts OrderComponent to a Provider by calling interactor() on each get() and throwing if the
   * result is null. Because its only consumer is the cached bonus interactor, it is called at most
   * once through that path.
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
   * Adapts CafeComponent.domain() to a Provider. Each get() calls the parent again and rejects
   * null.
   */
  private static final class CafeComponentDomainProvider implements Provider<CafeListUseCase> {
    private final CafeComponent cafeComponent;

    CafeComponentDomainProvider(CafeComponent cafeComponent) {
      this.cafeComponent = cafeComponent;
    }

    @Override
    public CafeListUseCase get() {
      return Preconditions.checkNotNullFromComponent(cafeComponent.domain());
    }
  }

  /**
   * Supplies the Retrofit client from AppComponent.network(). Its only consumer is the cached
   * BonusApi provider, so the parent is normally asked once.
   */
  private static final class AppComponentNetworkProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appComponent.network());
    }
  }

  public static final class Builder {
    private BonusModule bonusModule;

    private AppComponent appComponent;

    private OrderComponent orderComponent;

    private CafeComponent cafeComponent;

    private Builder() {
    }

    public Builder bonusModule(BonusModule bonusModule) {
      this.bonusModule = Preconditions.checkNotNull(bonusModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder orderComponent(OrderComponent orderComponent) {
      this.orderComponent = Preconditions.checkNotNull(orderComponent);
      return this;
    }

    public Builder cafeComponent(CafeComponent cafeComponent) {
      this.cafeComponent = Preconditions.checkNotNull(cafeComponent);
      return this;
    }

    public BonusComponent build() {
      // BonusModule is the only optional input: if it is unset, a default-constructed one is used.
      // The three parent components have no default, and build() throws if any is missing.
      if (bonusModule == null) {
        this.bonusModule = new BonusModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(orderComponent, OrderComponent.class);
      Preconditions.checkBuilderRequirement(cafeComponent, CafeComponent.class);
      return new DaggerBonusComponent(bonusModule, appComponent, orderComponent, cafeComponent);
    }
  }
}
