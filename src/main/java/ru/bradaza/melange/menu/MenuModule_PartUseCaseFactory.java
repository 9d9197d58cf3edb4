/*
 * Supplies a CafeMenuUseCase by taking a MenuFeatureInteractor from its provider and passing it to
 * MenuModule.partUseCase. The factory keeps no result, so each get() calls the module method
 * again.
 */
package ru.bradaza.melange.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.bradaza.melange.menu.cafeMenu.domain.CafeMenuUseCase;

public final class MenuModule_PartUseCaseFactory
        implements Factory<CafeMenuUseCase> {
    private final MenuModule module;

    private final Provider<MenuFeatureInteractor> interactorProvider;

    public MenuModule_PartUseCaseFactory(MenuModule module, Provider<MenuFeatureInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public CafeMenuUseCase get() {
        // The interactor is fetched on every call; with a DoubleCheck provider, each use case
        // built here shares the same interactor.
        return partUseCase(module, interactorProvider.get());
    }

    public static MenuModule_PartUseCaseFactory create(MenuModule module,
            Provider<MenuFeatureInteractor> interactorProvider) {
        return new MenuModule_PartUseCaseFactory(module, interactorProvider);
    }

    public static CafeMenuUseCase partUseCase(MenuModule instance, MenuFeatureInteractor interactor) {
        // A null return from partUseCase fails here with a NullPointerException rather than at a
        // later use.
        return Preconditions.checkNotNullFromProvides(instance.partUseCase(interactor));
    }
}
