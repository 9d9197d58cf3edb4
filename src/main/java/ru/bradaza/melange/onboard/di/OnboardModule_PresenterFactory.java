/*
 * Produces an OnboardPresenter by calling the presenter method of a held OnboardModule with a
 * Compass taken from a provider. The get method builds a new presenter every time.
 * DaggerOnboardComponent wraps this factory in DoubleCheck, so there it runs once per component.
 */
package ru.bradaza.melange.onboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.onboard.presentation.OnboardPresenter;

public final class OnboardModule_PresenterFactory implements Factory<OnboardPresenter> {
  private final OnboardModule module;

  private final Provider<Compass> navigatorProvider;

  public OnboardModule_PresenterFactory(
      OnboardModule module, Provider<Compass> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OnboardPresenter get() {
    // The navigator is resolved on each call before the module is invoked.
    return presenter(module, navigatorProvider.get());
  }

  public static OnboardModule_PresenterFactory create(
      OnboardModule module, Provider<Compass> navigatorProvider) {
    return new OnboardModule_PresenterFactory(module, navigatorProvider);
  }

  public static OnboardPresenter presenter(OnboardModule instance, Compass navigator) {
    // Throws if the module's presenter method returns null, so only non-null presenters are
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.presenter(navigator));
  }
}
