/*
 * Produces a BonusesPresenter from a UserModule and a UserUseCase taken from a provider when get()
 * runs. DaggerUserComponent calls the static presenter method directly with its cached domain, so
 * every call to its presenter() passes that same UserUseCase to UserModule.presenter and returns
 * whatever that method builds.
 */
package ru.bradaza.melange.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.user.bonusCode.presentation.BonusesPresenter;
import ru.bradaza.melange.user.domain.UserUseCase;

public final class UserModule_PresenterFactory implements Factory<BonusesPresenter> {
  private final UserModule module;

  private final Provider<UserUseCase> domainProvider;

  public UserModule_PresenterFactory(UserModule module, Provider<UserUseCase> domainProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
  }

  @SuppressWarnings("javax.inject.Inject")
  @Override
  public BonusesPresenter get() {
    return presenter(module, domainProvider.get());
  }

  public static UserModule_PresenterFactory create(UserModule module,
      Provider<UserUseCase> domainProvider) {
    return new UserModule_PresenterFactory(module, domainProvider);
  }

  public static BonusesPresenter presenter(UserModule instance, UserUseCase domain) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(domain));
  }
}
