package ru.bradaza.melange.splash.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;

/** Factory for producing {@link SplashPresenter} instances */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * Constructor-injection path, separate from the module factory the splash component wires up.
   */
  private final Provider<Compass> navigatorProvider;

  public SplashPresenter_Factory(Provider<Compass> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SplashPresenter get() {
    return newInstance(navigatorProvider.get());
  }

  /** Creates a new factory instance */
  public static SplashPresenter_Factory create(Provider<Compass> navigatorProvider) {
    return new SplashPresenter_Factory(navigatorProvider);
  }

  /** Creates a new instance of {@link SplashPresenter} */
  public static SplashPresenter newInstance(Compass navigator) {
    return new SplashPresenter(navigator);
  }
}
