/*
 * Supplies a ScreenUnitPresenter by calling the presenter method of a held UnitModule with a
 * Compass and a MenuInteractor taken from providers. The null check on the result makes a null
 * from the module fail here. Each get call asks the module again, so any single-instance behaviour
 * must come from a wrapper around this factory.
 */
package ru.bradaza.melange.menu.unit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.menu.container.MenuInteractor;
import ru.bradaza.melange.menu.unit.presentation.ScreenUnitPresenter;

public final class UnitModule_PresenterFactory implements Factory<ScreenUnitPresenter> {
  private final UnitModule module;

  private final Provider<Compass> navigatorProvider;

  private final Provider<MenuInteractor> interactorProvider;

  public UnitModule_PresenterFactory(
      UnitModule module,
      Provider<Compass> navigatorProvider,
      Provider<MenuInteractor> interactorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScreenUnitPresenter get() {
    // The order is navigator first, then interactor, and both are resolved again on every call.
    return presenter(module, navigatorProvider.get(), interactorProvider.get());
  }

  public static UnitModule_PresenterFactory create(
      UnitModule module,
      Provider<Compass> navigatorProvider,
      Provider<MenuInteractor> interactorProvider) {
    return new UnitModule_PresenterFactory(module, navigatorProvider, interactorProvider);
  }

  public static ScreenUnitPresenter presenter(
      UnitModule instance, Compass navigator, MenuInteractor interactor) {
    // checkNotNullFromProvides throws when the module method returns null, so only non-null
    // presenters leave this factory.
    return Preconditions.checkNotNullFromProvides(instance.presenter(navigator, interactor));
  }
}
