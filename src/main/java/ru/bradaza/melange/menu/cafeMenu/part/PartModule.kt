/*
 * Builds the PartPresenter for the part id given when the module is created.
 */
package ru.bradaza.melange.menu.cafeMenu.part

import com.github.terrakok.cicerone.Cicerone

import dagger.Module
import dagger.Provides

import ru.bradaza.melange.menu.MenuFeatureInteractor
import ru.bradaza.melange.menu.cafeMenu.part.presentation.PartPresenter
import ru.bradaza.melange.menu.container.navigation.MenuRouter

@Module
class PartModule(val partId: Long) {

    @Provides
    fun presenter(
        cicerone: Cicerone<MenuRouter>,
        interactor: MenuFeatureInteractor
    ): PartPresenter {
        // The use case is taken from the interactor because CafeMenuComponent exposes no
        // CafeMenuUseCase to dependents. Each request builds a new presenter.
        return PartPresenter(partId, cicerone.router, interactor.cafeMenu)
    }
}
