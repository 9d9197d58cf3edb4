/*
 * Produces a LoginInteractor by reading a PhoneUseCase, an AppConfig, a Retrofit and an
 * AppMediator from their providers and passing them, with a LoginModule, to the module's
 * interactor method. The providers are stored at construction but only read when get() runs.
 * Whether a dependency is fresh or shared therefore depends on the providers that were passed in.
 */
package ru.bradaza.melange.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.application.AppConfig;
import ru.bradaza.melange.application.AppMediator;
import ru.bradaza.melange.auth.phone.domain.PhoneUseCase;
import ru.bradaza.melange.login.auth.domain.LoginInteractor;

public final class LoginModule_InteractorFactory implements Factory<LoginInteractor> {
  private final LoginModule module;

  private final Provider<PhoneUseCase> phoneProvider;

  private final Provider<AppConfig> configProvider;

  private final Provider<Retrofit> apiBuilderProvider;

  private final Provider<AppMediator> appMediatorProvider;

  public LoginModule_InteractorFactory(LoginModule module,
      Provider<PhoneUseCase> phoneProvider, Provider<AppConfig> configProvider,
      Provider<Retrofit> apiBuilderProvider, Provider<AppMediator> appMediatorProvider) {
    this.module = module;
    this.phoneProvider = phoneProvider;
    this.configProvider = configProvider;
    this.apiBuilderProvider = apiBuilderProvider;
    this.appMediatorProvider = appMediatorProvider;
  }

  @Override
  public LoginInteractor get() {
    return interactor(module, phoneProvider.get(), configProvider.get(), apiBuilderProvider.get(), appMediatorProvider.get());
  }

  public static LoginModule_InteractorFactory create(LoginModule module,
      Provider<PhoneUseCase> phoneProvider, Provider<AppConfig> configProvider,
      Provider<Retrofit> apiBuilderProvider, Provider<AppMediator> appMediatorProvider) {
    return new LoginModule_InteractorFactory(module, phoneProvider, configProvider, apiBuilderProvider, appMediatorProvider);
  }

  /**
   * Static entry point that needs no factory instance. A null from the module's interactor method
   * throws NullPointerException.
   */
  public static LoginInteractor interactor(LoginModule instance, PhoneUseCase phone,
      AppConfig config, Retrofit apiBuilder, AppMediator appMediator) {
    return Preconditions.checkNotNullFromProvides(instance.interactor(phone, config, apiBuilder, appMediator));
  }
}
