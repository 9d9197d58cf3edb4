/*
 * Turns a UserModule, a Compass and a UserUseCase into a ProfilePresenter, resolving Compass and
 * then the domain from providers on each get(). DaggerUserComponent's profilePresenter() uses the
 * static profilePresenter method instead, passing the AppComponent navigator and the component's
 * single cached UserUseCase, so successive presenters share that domain.
 */
package ru.bradaza.melange.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.user.domain.UserUseCase;
import ru.bradaza.melange.user.profile.presentation.ProfilePresenter;

public final class UserModule_ProfilePresenterFactory implements Factory<ProfilePresenter> {
  private final UserModule module;

  private final Provider<Compass> compassProvider;

  private final Provider<UserUseCase> domainProvider;

  public UserModule_ProfilePresenterFactory(UserModule module, Provider<Compass> compassProvider,
      Provider<UserUseCase> domainProvider) {
    this.module = module;
    this.compassProvider = compassProvider;
    this.domainProvider = domainProvider;
  }

  @SuppressWarnings("javax.inject.Inject")
  @Override
  public ProfilePresenter get() {
    return profilePresenter(module, compassProvider.get(), domainProvider.get());
  }

  public static UserModule_ProfilePresenterFactory create(UserModule module,
      Provider<Compass> compassProvider, Provider<UserUseCase> domainProvider) {
    return new UserModule_ProfilePresenterFactory(module, compassProvider, domainProvider);
  }

  public static ProfilePresenter profilePresenter(UserModule instance, Compass compass,
      UserUseCase domain) {
    // A null presenter from UserModule.profilePresenter fails here with NullPointerException
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.profilePresenter(compass, domain));
  }
}
