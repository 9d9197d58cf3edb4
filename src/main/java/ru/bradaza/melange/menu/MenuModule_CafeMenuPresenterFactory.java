/*
 * Supplies a CafeMenuPresenter by taking a MenuFeatureInteractor from its provider and handing it
 * to MenuModule.cafeMenuPresenter. Each get() calls the module method again, so presenters are
 * shared only if the module or a caching wrapper around this factory makes them so.
 */
package ru.bradaza.melange.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.menu.cafeMenu.parts.presentation.CafeMenuPresenter;

public final class MenuModule_CafeMenuPresenterFactory
        implements Factory<CafeMenuPresenter> {
    private final MenuModule module;

    private final Provider<MenuFeatureInteractor> interactorProvider;

    public MenuModule_CafeMenuPresenterFactory(MenuModule module, Provider<MenuFeatureInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public CafeMenuPresenter get() {
        // The interactor is resolved on each call; when the provider is a DoubleCheck, as for the
        // feature interactor in DaggerMenuComponent, every presenter receives the same interactor.
        return cafeMenuPresenter(module, interactorProvider.get());
    }

    public static MenuModule_CafeMenuPresenterFactory create(MenuModule module,
            Provider<MenuFeatureInteractor> interactorProvider) {
        return new MenuModule_CafeMenuPresenterFactory(module, interactorProvider);
    }

    public static CafeMenuPresenter cafeMenuPresenter(MenuModule instance, MenuFeatureInteractor interactor) {
        // A null returned by the module method is turned into a NullPointerException here instead
        // of reaching whoever asked for the presenter.
        return Preconditions.checkNotNullFromProvides(instance.cafeMenuPresenter(interactor));
    }
}
