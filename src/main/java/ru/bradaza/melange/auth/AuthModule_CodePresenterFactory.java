/*
 * Builds an AuthCodePresenter by asking an AuthModule to make one from a LoginInteractor. get()
 * takes the interactor from its provider on each call and passes both to the static codePresenter.
 * The component can also call codePresenter directly when it already holds the interactor.
 */
package ru.bradaza.melange.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.auth.code.presentation.AuthCodePresenter;
import ru.bradaza.melange.login.auth.domain.LoginInteractor;

public final class AuthModule_CodePresenterFactory implements Factory<AuthCodePresenter> {
  private final AuthModule module;

  private final Provider<LoginInteractor> loginProvider;

  public AuthModule_CodePresenterFactory(AuthModule module,
      Provider<LoginInteractor> loginProvider) {
    this.module = module;
    this.loginProvider = loginProvider;
  }

  @Override
  public AuthCodePresenter get() {
    return codePresenter(module, loginProvider.get());
  }

  public static AuthModule_CodePresenterFactory create(AuthModule module,
      Provider<LoginInteractor> loginProvider) {
    return new AuthModule_CodePresenterFactory(module, loginProvider);
  }

  public static AuthCodePresenter codePresenter(AuthModule instance, LoginInteractor login) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing presenter
    // fails during injection rather than later on the screen.
    return Preconditions.checkNotNullFromProvides(instance.codePresenter(login));
  }
}
