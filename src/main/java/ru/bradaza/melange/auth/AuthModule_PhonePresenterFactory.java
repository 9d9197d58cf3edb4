/*
 * Builds an AuthPhonePresenter by passing a PhoneUseCase, taken from its provider on each get(),
 * to AuthModule.phonePresenter. The static phonePresenter also serves callers that already hold a
 * PhoneUseCase, which is how the auth component uses it.
 */
package ru.bradaza.melange.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.auth.phone.domain.PhoneUseCase;
import ru.bradaza.melange.auth.phone.presentation.AuthPhonePresenter;

public final class AuthModule_PhonePresenterFactory implements Factory<AuthPhonePresenter> {
  private final AuthModule module;

  private final Provider<PhoneUseCase> phoneProvider;

  public AuthModule_PhonePresenterFactory(AuthModule module,
      Provider<PhoneUseCase> phoneProvider) {
    this.module = module;
    this.phoneProvider = phoneProvider;
  }

  @Override
  public AuthPhonePresenter get() {
    return phonePresenter(module, phoneProvider.get());
  }

  public static AuthModule_PhonePresenterFactory create(AuthModule module,
      Provider<PhoneUseCase> phoneProvider) {
    return new AuthModule_PhonePresenterFactory(module, phoneProvider);
  }

  public static AuthPhonePresenter phonePresenter(AuthModule instance, PhoneUseCase phone) {
    // A null result from the module method throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.phonePresenter(phone));
  }
}
