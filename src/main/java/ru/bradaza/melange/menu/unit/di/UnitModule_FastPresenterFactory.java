/*
 * Supplies a FastUnitPresenter by calling the fastPresenter method of a held UnitModule with a
 * Compass and a MenuInteractor drawn from providers. The result is checked for null before it is
 * returned. As a result, a module method that yields null fails here instead of in the dialog
 * fragment that receives the presenter.
 */
package ru.bradaza.melange.menu.unit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.application.Compass;
import ru.bradaza.melange.menu.container.MenuInteractor;
import ru.bradaza.melange.menu.unit.presentation.FastUnitPresenter;

public final class UnitModule_FastPresenterFactory implements Factory<FastUnitPresenter> {
  /**
   * The module instance is held directly and is reused for every get call.
   */
  private final UnitModule module;

  private final Provider<Compass> navigatorProvider;

  private final Provider<MenuInteractor> interactorProvider;

  public UnitModule_FastPresenterFactory(
      UnitModule module,
      Provider<Compass> navigatorProvider,
      Provider<MenuInteractor> interactorProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FastUnitPresenter get() {
    // The navigator and then the interactor are fetched anew on each call, and this factory stores
    // no result.
    return fastPresenter(module, navigatorProvider.get(), interactorProvider.get());
  }

  public static UnitModule_FastPresenterFactory create(
      UnitModule module,
      Provider<Compass> navigatorProvider,
      Provider<MenuInteractor> interactorProvider) {
    return new UnitModule_FastPresenterFactory(module, navigatorProvider, interactorProvider);
  }

  public static FastUnitPresenter fastPresenter(
      UnitModule instance, Compass navigator, MenuInteractor interactor) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.fastPresenter(navigator, interactor));
  }
}
