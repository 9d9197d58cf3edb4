/*
 * Builds a ProfileDataPresenter from a UserModule, a Compass and a UserUseCase, pulling the
 * Compass before the domain on each get(). DaggerUserComponent bypasses get() and calls the static
 * method with a navigator read from AppComponent and its memoized domain.
 */
package ru.bradaza.melange.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.user.domain.UserUseCase;
import ru.bradaza.melange.user.profileData.presentation.ProfileDataPresenter;

public final class UserModule_ProfileDataPresenterFactory implements Factory<ProfileDataPresenter> {
  private final UserModule module;

  private final Provider<Compass> compassProvider;

  private final Provider<UserUseCase> domainProvider;

  public UserModule_ProfileDataPresenterFactory(UserModule module, Provider<Compass> compassProvider,
      Provider<UserUseCase> domainProvider) {
    this.module = module;
    this.compassProvider = compassProvider;
    this.domainProvider = domainProvider;
  }

  @SuppressWarnings("javax.inject.Inject")
  @Override
  public ProfileDataPresenter get() {
    // Each call fetches fresh values from both providers, so the presenter is rebuilt every time
    // and this factory retains no instance.
    return profileDataPresenter(module, compassProvider.get(), domainProvider.get());
  }

  public static UserModule_ProfileDataPresenterFactory create(UserModule module,
      Provider<Compass> compassProvider, Provider<UserUseCase> domainProvider) {
    return new UserModule_ProfileDataPresenterFactory(module, compassProvider, domainProvider);
  }

  public static ProfileDataPresenter profileDataPresenter(UserModule instance, Compass compass,
      UserUseCase domain) {
    // Only the module's result is checked here: a null presenter raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.profileDataPresenter(compass, domain));
  }
}
