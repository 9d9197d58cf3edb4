/*
 * Writes a SplashPresenter into the presenter field of a SplashActivity; injectMembers pulls a
 * presenter from its provider, while the static injectPresenter lets a component set a presenter
 * it already holds.
 */
package ru.bradaza.melange.splash.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradaza.melange.splash.presentation.SplashPresenter;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    // A plain field assignment, which compiles only because presenter is not private and this
    // class shares SplashActivity's package.
    instance.presenter = presenter;
  }
}
