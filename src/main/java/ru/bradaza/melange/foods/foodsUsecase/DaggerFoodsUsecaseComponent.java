/*
 * Builds the FoodsUseCase from three inputs drawn from other components: a Retrofit instance and a
 * ResourceProvider from AppComponent, and a CafeListUseCase from CafeComponent. build() validates
 * the inputs and passes them to initialize(), which wraps each component accessor in a small
 * Provider class and hands all three to the module factory. Only the final use case is cached, so
 * foodsUsecase() returns one shared FoodsUseCase per component, created on its first call.
 */
package ru.bradaza.melange.foods.foodsUsecase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.cafe.CafeComponent;
import ru.bradaza.melange.cafe.domain.CafeListUseCase;
import ru.bradaza.melange.foods.foodsUsecase.data.ResourceProvider;
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFoodsUsecaseComponent implements FoodsUsecaseComponent {
  private final DaggerFoodsUsecaseComponent foodsUsecaseComponent = this;

  private Provider<Retrofit> networkProvider;

  private Provider<CafeListUseCase> domainProvider;

  private Provider<ResourceProvider> resourcesProvider;

  private Provider<FoodsUseCase> foodUsecaseProvider;

  private DaggerFoodsUsecaseComponent(FoodsUsecaseModule foodsUsecaseModuleParam,
      AppComponent appComponentParam, CafeComponent cafeComponentParam) {
    initialize(foodsUsecaseModuleParam, appComponentParam, cafeComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FoodsUsecaseModule foodsUsecaseModuleParam,
      final AppComponent appComponentParam, final CafeComponent cafeComponentParam) {
    // These adapters call the upstream components only when their get() runs, not here, so the
    // component accessors are reached only when the use case is first built.
    this.networkProvider = new AppNetworkProvider(appComponentParam);
    this.domainProvider = new CafeDomainProvider(cafeComponentParam);
    this.resourcesProvider = new AppResourcesProvider(appComponentParam);
    // DoubleCheck caches the result, so the three upstream lookups happen once, on the first
    // foodsUsecase() call; the adapters themselves store nothing.
    this.foodUsecaseProvider = DoubleCheck.provider(FoodsUsecaseModule_FoodUsecaseFactory.create(foodsUsecaseModuleParam, networkProvider, domainProvider, resourcesProvider));
  }

  @Override
  public FoodsUseCase foodsUsecase() {
    return foodUsecaseProvider.get();
  }

  private static final class AppNetworkProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppNetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // checkNotNullFromComponent throws NullPointerException when AppComponent returns null, so
      // the failure surfaces at the component boundary.
      return Preconditions.checkNotNullFromComponent(appComponent.network());
    }
  }

  private static final class CafeDomainProvider implements Provider<CafeListUseCase> {
    private final CafeComponent cafeComponent;

    CafeDomainProvider(CafeComponent cafeComponent) {
      this.cafeComponent = cafeComponent;
    }

    @Override
    public CafeListUseCase get() {
      // The cafe list use case from CafeComponent gets the same null check.
      return Preconditions.checkNotNullFromComponent(cafeComponent.domain());
    }
  }

  private static final class AppResourcesProvider implements Provider<ResourceProvider> {
    private final AppComponent appComponent;

    AppResourcesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ResourceProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.resources());
    }
  }

  public static final class Builder {
    private FoodsUsecaseModule foodsUsecaseModule;

    private AppComponent appComponent;

    private CafeComponent cafeComponent;

    private Builder() {
    }

    public Builder foodsUsecaseModule(FoodsUsecaseModule foodsUsecaseModule) {
      // Each setter throws NullPointerException on null, so the build() check is reached only when
      // a setter was never called.
      this.foodsUsecaseModule = Preconditions.checkNotNull(foodsUsecaseModule);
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

    /**
     * The module falls back to a default instance, but AppComponent and CafeComponent must both be
     * set; if either is missing, build() throws IllegalStateException naming its class.
     */
    public FoodsUsecaseComponent build() {
      if (foodsUsecaseModule == null) {
        this.foodsUsecaseModule = new FoodsUsecaseModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(cafeComponent, CafeComponent.class);
      return new DaggerFoodsUsecaseComponent(foodsUsecaseModule, appComponent, cafeComponent);
    }
  }
}
