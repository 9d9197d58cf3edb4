/*
 * Sets the presenter field of an OnboardActivity in one of two ways: injectMembers takes a value
 * from the provider, while the static injectPresenter takes a presenter that is already built.
 */
package ru.bradaza.melange.onboard.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.bradaza.melange.onboard.presentation.OnboardPresenter;

public final class OnboardActivity_MembersInjector implements MembersInjector<OnboardActivity> {
  private final Provider<OnboardPresenter> presenterProvider;

  public OnboardActivity_MembersInjector(Provider<OnboardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardActivity> create(
      Provider<OnboardPresenter> presenterProvider) {
    return new OnboardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardActivity instance, OnboardPresenter presenter) {
    // The field is written directly, so it must be reachable from this package and not private.
    instance.presenter = presenter;
  }
}
