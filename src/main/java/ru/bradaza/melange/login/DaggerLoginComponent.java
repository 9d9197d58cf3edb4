/*
 * Assembles the login dependency graph: the Builder collects a LoginModule and an AppComponent,
 * the private constructor wires the providers once, and phone() and interactor() hand out objects
 * from those providers. The PhoneUseCase and the LoginInteractor are each built on first request
 * and then reused for the life of this component. Retrofit, AppConfig and AppMediator are not
 * built here; they are looked up on the AppComponent whenever the interactor factory asks for
 * them. The PhoneUseCase passed into the interactor is the same cached instance that phone()
 * returns.
 */
package ru.bradaza.melange.login;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.application.AppConfig;
import ru.bradaza.melange.application.AppMediator;
import ru.bradaza.melange.application.di.AppComponent;
import ru.bradaza.melange.auth.phone.domain.PhoneUseCase;
import ru.bradaza.melange.login.auth.domain.LoginInteractor;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<Retrofit> networkProvider;

  private Provider<AppConfig> getAppConfigProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the PhoneUseCase and every later call
   * returns that same object.
   */
  private Provider<PhoneUseCase> phoneProvider;

  private Provider<AppMediator> appMediatorProvider;

  /**
   * Also DoubleCheck-wrapped, so all four of the interactor's dependencies are resolved only on
   * the first interactor() call.
   */
  private Provider<LoginInteractor> interactorProvider;

  private final DaggerLoginComponent loginComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already defaulted or checked
   * both arguments.
   */
  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {

    initialize(loginModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final LoginModule loginModuleParam, final AppComponent appComponentParam) {
    // Must be assigned before the interactor factory is created below, because that factory
    // captures the provider references as they are at that moment; reordering would hand it null
    // fields.
    this.phoneProvider = DoubleCheck.provider(LoginModule_PhoneFactory.create(loginModuleParam));
    // Unlike phoneProvider, these three adapters cache nothing and ask the AppComponent again on
    // every get().
    this.getAppConfigProvider = new AppConfigProvider(appComponentParam);
    this.networkProvider = new NetworkProvider(appComponentParam);
    this.appMediatorProvider = new AppMediatorProvider(appComponentParam);
    this.interactorProvider = DoubleCheck.provider(LoginModule_InteractorFactory.create(loginModuleParam, phoneProvider, getAppConfigProvider, networkProvider, appMediatorProvider));
  }

  @Override
  public PhoneUseCase phone() {
    return phoneProvider.get();
  }

  @Override
  public LoginInteractor interactor() {
    return interactorProvider.get();
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null module fails here with a NullPointerException rather than counting as "not set".
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // LoginModule is optional: when none was supplied, a default-constructed one is used.
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      // AppComponent is mandatory, and build() throws IllegalStateException naming AppComponent if
      // appComponent() was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }
  }

  private static final class NetworkProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    NetworkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // A null from the AppComponent throws NullPointerException here instead of reaching the
      // interactor.
      return Preconditions.checkNotNullFromComponent(appComponent.network());
    }
  }

  private static final class AppConfigProvider implements Provider<AppConfig> {
    private final AppComponent appComponent;

    AppConfigProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppConfig get() {
      return Preconditions.checkNotNullFromComponent(appComponent.getAppConfig());
    }
  }

  private static final class AppMediatorProvider implements Provider<AppMediator> {
    private final AppComponent appComponent;

    AppMediatorProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppMediator get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appMediator());
    }
  }
}
