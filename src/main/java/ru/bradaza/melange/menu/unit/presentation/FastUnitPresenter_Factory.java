/*
 * Creates a FastUnitPresenter straight through its constructor, passing a Compass and a
 * MenuInteractor taken from two providers. Unlike UnitModule_FastPresenterFactory, it has no
 * module and no null check, since a constructor call cannot return null.
 */
package ru.bradaza.melange.menu.unit.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.menu.container.MenuInteractor;

public final class FastUnitPresenter_Factory implements Factory<FastUnitPresenter> {
  private final Provider<Compass> navigatorProvider;

  private final Provider<MenuInteractor> interactorProvider;

  public FastUnitPresenter_Factory(
      Provider<Compass> navigatorProvider, Provider<MenuInteractor> interactorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FastUnitPresenter get() {
    // Each call resolves both providers and builds a new presenter.
    return newInstance(navigatorProvider.get(), interactorProvider.get());
  }

  public static FastUnitPresenter_Factory create(
      Provider<Compass> navigatorProvider, Provider<MenuInteractor> interactorProvider) {
    return new FastUnitPresenter_Factory(navigatorProvider, interactorProvider);
  }

  /**
   * Lets a component construct the presenter from instances it already holds, without a factory
   * object.
   */
  public static FastUnitPresenter newInstance(Compass navigator, MenuInteractor interactor) {
    return new FastUnitPresenter(navigator, interactor);
  }
}
