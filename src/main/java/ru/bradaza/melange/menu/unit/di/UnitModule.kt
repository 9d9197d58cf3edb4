/*
 * Dagger module that builds the two unit presenters from the graph's Compass navigator and
 * MenuInteractor; neither provider is scoped, so each request builds a new presenter.
 */
package ru.bradaza.melange.menu.unit.di

import dagger.Module
import dagger.Provides
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.menu.container.MenuInteractor
import ru.bradaza.melange.menu.unit.presentation.FastUnitPresenter
import ru.bradaza.melange.menu.unit.presentation.ScreenUnitPresenter

@Module
class UnitModule {
    @Provides
    fun presenter(
        navigator: Compass,
        interactor: MenuInteractor
    ): ScreenUnitPresenter {
        return ScreenUnitPresenter(navigator, interactor)
    }

    /**
     * Takes the same inputs as presenter() and differs only in the presenter type it returns.
     */
    @Provides
    fun fastPresenter(
        navigator: Compass,
        interactor: MenuInteractor
    ): FastUnitPresenter {
        return FastUnitPresenter(navigator, interactor)
    }
}
