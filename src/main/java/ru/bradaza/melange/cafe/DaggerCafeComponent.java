/*
 * Wires the cafe feature's object graph: a Builder collects the module and the two parent
 * components, and the constructor runs initialize once. After that, domain() serves one shared
 * CafeListUseCase. The use case is built lazily on the first domain call from the Retrofit exposed
 * by AppComponent.network(), then reused for later calls on the same component instance. Separate
 * component instances each build their own use case.
 */
package ru.bradaza.melange.cafe;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.cafe.cafeContainer.CafeContainerComponent;
import ru.bradaza.melange.cafe.domain.CafeListUseCase;

public final class DaggerCafeComponent implements CafeComponent {
  /**
   * Reads Retrofit from AppComponent on each get without caching. Only the memoized use-case
   * factory consumes it, so in practice it is read once, when the use case is first built.
   */
  private Provider<Retrofit> networkProvider;

  private Provider<CafeListUseCase> domainProvider;

  private DaggerCafeComponent(CafeModule cafeModule, AppComponent appComponentParam,
      CafeContainerComponent cafeContainerComponentParam) {

    initialize(cafeModule, appComponentParam, cafeContainerComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CafeModule cafeModule, final AppComponent appComponentParam,
      final CafeContainerComponent cafeContainerComponentParam) {
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    // DoubleCheck memoizes the factory. The first get calls CafeModule.domain and stores the
    // result, and later gets return that same object. Locking ensures that concurrent first calls
    // still build only one instance.
    this.domainProvider =
        DoubleCheck.provider(CafeModule_DomainFactory.create(cafeModule, networkProvider));
  }

  @Override
  public CafeListUseCase domain() {
    return domainProvider.get();
  }

  public static final class Builder {
    private CafeModule cafeModule;

    private AppComponent appComponent;

    private CafeContainerComponent cafeContainerComponent;

    private Builder() {}

    public Builder cafeModule(CafeModule cafeModule) {
      // A null argument throws NullPointerException at once rather than failing later in build.
      this.cafeModule = Preconditions.checkNotNull(cafeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder cafeContainerComponent(CafeContainerComponent cafeContainerComponent) {
      this.cafeContainerComponent = Preconditions.checkNotNull(cafeContainerComponent);
      return this;
    }

    /**
     * A missing CafeModule is replaced by a default instance. If AppComponent or
     * CafeContainerComponent is missing, checkBuilderRequirement throws IllegalStateException, so
     * both must be set before build.
     */
    public CafeComponent build() {
      if (cafeModule == null) {
        this.cafeModule = new CafeModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(cafeContainerComponent, CafeContainerComponent.class);
      return new DaggerCafeComponent(cafeModule, appComponent, cafeContainerComponent);
    }
  }

  private static final class AppComponentNetworkProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null from AppComponent.network() is raised as NullPointerException at the moment the use
      // case is first built.
      return Preconditions.checkNotNullFromComponent(appComponent.network());
    }
  }
}
