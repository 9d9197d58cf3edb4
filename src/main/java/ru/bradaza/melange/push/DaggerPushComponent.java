/*
 * Builds the push feature's object graph from a PushModule and the AppConfig, Retrofit and
 * AppMediator that an AppComponent exposes. The Builder collects both inputs, and initialize
 * chains the providers. The cached storage provider goes into the domain factory, so the
 * PushDomain and callers of repository() share one PushRepository. Storage and domain are each
 * cached by DoubleCheck, while the three AppComponent values are read anew on each get. inject
 * fills a FirebaseService with the cached PushDomain.
 */
package ru.bradaza.melange.push;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.application.AppConfig;
import ru.bradaza.melange.application.AppMediator;
import ru.bradaza.melange.application.di.AppComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerPushComponent implements PushComponent {
  private final DaggerPushComponent pushComponent = this;

  private Provider<AppConfig> getAppConfigProvider;

  private Provider<Retrofit> networkProvider;

  private Provider<PushRepository> storageProvider;

  private Provider<AppMediator> appMediatorProvider;

  private Provider<PushDomain> domainProvider;

  private DaggerPushComponent(PushModule pushModuleParam, AppComponent appComponentParam) {

    initialize(pushModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PushModule pushModuleParam, final AppComponent appComponentParam) {
    this.getAppConfigProvider = new AppComponentGetAppConfigProvider(appComponentParam);
    this.networkProvider = new AppComponentNetworkProvider(appComponentParam);
    // The storage provider is created before the domain factory because the domain factory takes
    // it as an input.
    this.storageProvider = DoubleCheck.provider(PushModule_StorageFactory.create(pushModuleParam, getAppConfigProvider, networkProvider));
    // The mediator adapter needs no earlier provider, so it can be set here, provided this happens
    // before the domain factory captures it.
    this.appMediatorProvider = new AppComponentAppMediatorProvider(appComponentParam);
    // The domain receives the same cached storageProvider, so it shares the PushRepository
    // instance returned by repository().
    this.domainProvider = DoubleCheck.provider(PushModule_DomainFactory.create(pushModuleParam, getAppConfigProvider, networkProvider, storageProvider, appMediatorProvider));
  }

  @Override
  public void inject(FirebaseService service) {
    // Sets the service's domain field to the cached PushDomain, building it and the repository on
    // first use.
    injectFirebaseService(service);
  }

  @Override
  public PushDomain domain() {
    return domainProvider.get();
  }

  @Override
  public PushRepository repository() {
    // Returns the cached repository, which is the same object the domain was built with.
    return storageProvider.get();
  }

  private FirebaseService injectFirebaseService(FirebaseService instance) {
    // Writes the domain directly into the service through the members injector's static helper
    // rather than creating an injector instance.
    FirebaseService_MembersInjector.injectDomain(instance, domainProvider.get());
    return instance;
  }

  public static final class Builder {
    private PushModule pushModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder pushModule(PushModule pushModule) {
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PushComponent build() {
      if (pushModule == null) {
        // PushModule is optional: with no module given, a default one is created.
        this.pushModule = new PushModule();
      }
      // AppComponent is required; build throws IllegalStateException if it was never supplied.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPushComponent(pushModule, appComponent);
    }
  }

  private static final class AppComponentGetAppConfigProvider implements Provider<AppConfig> {
    private final AppComponent appComponent;

    AppComponentGetAppConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppConfig get() {
      // Reads getAppConfig() on every call and throws NullPointerException if the AppComponent
      // returns null.
      return Preconditions.checkNotNullFromComponent(appComponent.getAppConfig());
    }
  }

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

  private static final class AppComponentAppMediatorProvider implements Provider<AppMediator> {
    private final AppComponent appComponent;

    AppComponentAppMediatorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppMediator get() {
      // Like the other adapters, asks the AppComponent each time and rejects a null AppMediator.
      return Preconditions.checkNotNullFromComponent(appComponent.appMediator());
    }
  }
}
