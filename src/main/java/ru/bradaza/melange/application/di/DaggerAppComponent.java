/*
 * Implements AppComponent by wiring one AppModule into ten memoized providers and exposing them
 * through accessors. Callers go through builder().appModule(module).build(), whose constructor
 * runs initialize once. Each accessor calls get on its provider: the first call builds the object
 * through the module, and later calls return that same instance, which inject(App) also reuses for
 * the mediator.
 */
package ru.bradaza.melange.application.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.application.App;
import ru.bradaza.melange.application.AppConfig;
import ru.bradaza.melange.application.AppMediator;
import ru.bradaza.melange.application.App_MembersInjector;
import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.application.Database;
import ru.bradaza.melange.data.configuration.Prefs;
import ru.bradaza.melange.foods.foodsUsecase.data.ResourceProvider;

public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  /**
   * These fields are assigned only in initialize and read by the accessors; DoubleCheck makes each
   * binding a lazily created, thread-safe single instance for this component.
   */
  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> preferencesProvider;

  private Provider<TokenInterceptor> tokenInterceptorProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<Prefs> prefsProvider;

  private Provider<AppConfig> configProvider;

  private Provider<Compass> navigatorProvider;

  private Provider<Database> databaseProvider;

  private Provider<ResourceProvider> resourcesProvider;

  private Provider<AppMediator> mediatorProvider;

  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the retrofit, prefs, config, navigator and database factories capture a
   * provider field's value when created, so assigning a dependent before its input would hand over
   * null and fail on the first get. For example, prefs needs preferences, config needs prefs, and
   * navigator needs config.
   */
  private void initialize(final AppModule appModuleParam) {
    this.contextProvider = DoubleCheck.provider(AppModule_ContextFactory.create(appModuleParam));
    this.preferencesProvider = DoubleCheck.provider(AppModule_PreferencesFactory.create(appModuleParam));
    this.tokenInterceptorProvider = DoubleCheck.provider(AppModule_TokenInterceptorFactory.create(appModuleParam));
    this.retrofitProvider = DoubleCheck.provider(AppModule_RetrofitFactory.create(appModuleParam, tokenInterceptorProvider));
    this.prefsProvider = DoubleCheck.provider(AppModule_PrefsFactory.create(appModuleParam, preferencesProvider));
    this.configProvider = DoubleCheck.provider(AppModule_ConfigFactory.create(appModuleParam, prefsProvider));
    this.navigatorProvider = DoubleCheck.provider(AppModule_NavigatorFactory.create(appModuleParam, configProvider));
    this.databaseProvider = DoubleCheck.provider(AppModule_DatabaseFactory.create(appModuleParam, contextProvider));
    this.resourcesProvider = DoubleCheck.provider(AppModule_ResourcesFactory.create(appModuleParam));
    this.mediatorProvider = DoubleCheck.provider(AppModule_MediatorFactory.create(appModuleParam));
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public SharedPreferences appPreferences() {
    return preferencesProvider.get();
  }

  @Override
  public Retrofit network() {
    // The first call builds the TokenInterceptor if it is not yet built, then the Retrofit; both
    // stay cached.
    return retrofitProvider.get();
  }

  @Override
  public Compass navigator() {
    // The first call resolves SharedPreferences, Prefs and AppConfig, then the Compass;
    // getAppConfig afterwards returns that same AppConfig.
    return navigatorProvider.get();
  }

  @Override
  public Database database() {
    return databaseProvider.get();
  }

  @Override
  public ResourceProvider resources() {
    return resourcesProvider.get();
  }

  @Override
  public TokenInterceptor tokenInterceptor() {
    return tokenInterceptorProvider.get();
  }

  @Override
  public AppMediator appMediator() {
    return mediatorProvider.get();
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public AppConfig getAppConfig() {
    return configProvider.get();
  }

  private App injectApp(App instance) {
    // Passes the cached mediator, so repeated inject calls and appMediator() all yield the same
    // AppMediator.
    App_MembersInjector.injectInteractor(instance, mediatorProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException at once for a null module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException if appModule was never set, so no component is built without
      // a module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
