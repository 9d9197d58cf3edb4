/*
 * Creates a ScreenUnitPresenter through its constructor, with a Compass and a MenuInteractor drawn
 * from providers. There is no module step and no null check here, so this path differs from
 * UnitModule_PresenterFactory, which routes creation through UnitModule.
 */
package ru.bradaza.melange.menu.unit.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.menu.container.MenuInteractor;

public final class ScreenUnitPresenter_Factory implements Factory<ScreenUnitPresenter> {
  private final Provider<Compass> navigatorProvider;

  private final Provider<MenuInteractor> interactorProvider;

  public ScreenUnitPresenter_Factory(
      Provider<Compass> navigatorProvider, Provider<MenuInteractor> interactorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScreenUnitPresenter get() {
    // A new presenter is built on every call, and the navigator is resolved before the interactor.
    return newInstance(navigatorProvider.get(), interactorProvider.get());
  }

  public static ScreenUnitPresenter_Factory create(
      Provider<Compass> navigatorProvider, Provider<MenuInteractor> interactorProvider) {
    return new ScreenUnitPresenter_Factory(navigatorProvider, interactorProvider);
  }

  /**
   * Static entry point for building the presenter from ready instances.
   */
  public static ScreenUnitPresenter newInstance(Compass navigator, MenuInteractor interactor) {
    return new ScreenUnitPresenter(navigator, interactor);
  }
}
