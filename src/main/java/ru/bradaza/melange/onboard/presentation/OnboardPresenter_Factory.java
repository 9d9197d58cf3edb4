/*
 * Builds OnboardPresenter objects, taking a Compass from the provider on each get call, so nothing
 * is cached in this factory.
 */
package ru.bradaza.melange.onboard.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;

public final class OnboardPresenter_Factory implements Factory<OnboardPresenter> {
  /**
   * Read once per get call, so whether presenters share one Compass depends on how this provider
   * is scoped.
   */
  private final Provider<Compass> navigatorProvider;

  public OnboardPresenter_Factory(Provider<Compass> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OnboardPresenter get() {
    return newInstance(navigatorProvider.get());
  }

  public static OnboardPresenter_Factory create(Provider<Compass> navigatorProvider) {
    return new OnboardPresenter_Factory(navigatorProvider);
  }

  public static OnboardPresenter newInstance(Compass navigator) {
    return new OnboardPresenter(navigator);
  }
}
