/*
 * Produces a PartPresenter by passing a Cicerone wrapping MenuRouter and a MenuFeatureInteractor
 * to PartModule.presenter. The instance form pulls both values from their providers on each get(),
 * so any caching lies in those providers. The static presenter method serves callers that already
 * hold the values, as DaggerPartComponent does.
 */
package ru.bradaza.melange.menu.cafeMenu.part;

import com.github.terrakok.cicerone.Cicerone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.menu.MenuFeatureInteractor;
import ru.bradaza.melange.menu.cafeMenu.part.presentation.PartPresenter;
import ru.bradaza.melange.menu.container.navigation.MenuRouter;

public final class PartModule_PresenterFactory implements Factory<PartPresenter> {
  private final PartModule module;

  /**
   * Supplies the whole Cicerone navigation holder to the module, not a bare router.
   */
  private final Provider<Cicerone<MenuRouter>> ciceroneProvider;

  private final Provider<MenuFeatureInteractor> interactorProvider;

  public PartModule_PresenterFactory(PartModule module,
      Provider<Cicerone<MenuRouter>> ciceroneProvider,
      Provider<MenuFeatureInteractor> interactorProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PartPresenter get() {
    return presenter(module, ciceroneProvider.get(), interactorProvider.get());
  }

  public static PartModule_PresenterFactory create(PartModule module,
      Provider<Cicerone<MenuRouter>> ciceroneProvider,
      Provider<MenuFeatureInteractor> interactorProvider) {
    return new PartModule_PresenterFactory(module, ciceroneProvider, interactorProvider);
  }

  public static PartPresenter presenter(PartModule instance, Cicerone<MenuRouter> cicerone,
      MenuFeatureInteractor interactor) {
    // A null from the module method throws NullPointerException here, so consumers can rely on a
    // non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(cicerone, interactor));
  }
}
