/*
 * Supplies a PhoneUseCase by calling the LoginModule's phone method on every get(), without
 * caching, and the static phone helper rejects a null result with a NullPointerException.
 */
package ru.bradaza.melange.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.bradaza.melange.auth.phone.domain.PhoneUseCase;

public final class LoginModule_PhoneFactory implements Factory<PhoneUseCase> {
  private final LoginModule module;

  public LoginModule_PhoneFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public PhoneUseCase get() {
    return phone(module);
  }

  public static LoginModule_PhoneFactory create(LoginModule module) {
    return new LoginModule_PhoneFactory(module);
  }

  public static PhoneUseCase phone(LoginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.phone());
  }
}
