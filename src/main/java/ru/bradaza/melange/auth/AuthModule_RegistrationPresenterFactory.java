/*
 * Builds a RegistrationPresenter from a UserUseCase through AuthModule.registrationPresenter.
 * get() resolves the use case from its provider on each call. Callers that hold a UserUseCase can
 * call the static registrationPresenter directly and skip the provider.
 */
package ru.bradaza.melange.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.auth.registration.RegistrationPresenter;
import ru.bradaza.melange.user.domain.UserUseCase;

public final class AuthModule_RegistrationPresenterFactory implements Factory<RegistrationPresenter> {
  private final AuthModule module;

  private final Provider<UserUseCase> userProvider;

  public AuthModule_RegistrationPresenterFactory(AuthModule module,
      Provider<UserUseCase> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  @Override
  public RegistrationPresenter get() {
    return registrationPresenter(module, userProvider.get());
  }

  public static AuthModule_RegistrationPresenterFactory create(AuthModule module,
      Provider<UserUseCase> userProvider) {
    return new AuthModule_RegistrationPresenterFactory(module, userProvider);
  }

  public static RegistrationPresenter registrationPresenter(AuthModule instance, UserUseCase user) {
    // The module result is checked for null here, so a module that returns nothing fails during
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.registrationPresenter(user));
  }
}
