/*
 * Produces a SplashPresenter by fetching a Compass from the given provider and passing it to
 * SplashModule.getPresenter. get() resolves the navigator on every call, so any caching is done by
 * whoever wraps this factory, as DaggerSplashComponent does with DoubleCheck.
 */
package ru.bradaza.melange.splash.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.splash.presentation.SplashPresenter;

/**
 * A {@link Factory} for {@link SplashPresenter} provided by {@link SplashModule}.
 */
public final class SplashModule_GetPresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<Compass> navigatorProvider;

  public SplashModule_GetPresenterFactory(SplashModule module, Provider<Compass> navigatorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
  }

  @SuppressWarnings("javax.inject.Inject")
  @Override
  public SplashPresenter get() {
    return getPresenter(module, navigatorProvider.get());
  }

  public static SplashModule_GetPresenterFactory create(SplashModule module, Provider<Compass> navigatorProvider) {
    return new SplashModule_GetPresenterFactory(module, navigatorProvider);
  }

  public static SplashPresenter getPresenter(SplashModule instance, Compass navigator) {
    // A null return from the module method becomes a NullPointerException here, so callers never
    // receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.getPresenter(navigator));
  }
}
