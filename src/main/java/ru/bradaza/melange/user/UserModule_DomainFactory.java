/*
 * Creates a UserUseCase by fetching a LoginInteractor and a Retrofit instance from their providers
 * and handing both to UserModule.domain. Providers are resolved on each get(), login first and
 * then Retrofit, so a failing login lookup stops the call before the network client is touched.
 * DaggerUserComponent wraps this factory in DoubleCheck, so this happens once per component.
 */
package ru.bradaza.melange.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.bradaza.melange.login.auth.domain.LoginInteractor;
import ru.bradaza.melange.user.domain.UserUseCase;

public final class UserModule_DomainFactory implements Factory<UserUseCase> {
  private final UserModule module;

  private final Provider<LoginInteractor> loginProvider;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_DomainFactory(UserModule module, Provider<LoginInteractor> loginProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.loginProvider = loginProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @SuppressWarnings("javax.inject.Inject")
  @Override
  public UserUseCase get() {
    return domain(module, loginProvider.get(), retrofitProvider.get());
  }

  public static UserModule_DomainFactory create(UserModule module,
      Provider<LoginInteractor> loginProvider, Provider<Retrofit> retrofitProvider) {
    return new UserModule_DomainFactory(module, loginProvider, retrofitProvider);
  }

  public static UserUseCase domain(UserModule instance, LoginInteractor login, Retrofit retrofit) {
    // A null result from the module method becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.domain(login, retrofit));
  }
}
