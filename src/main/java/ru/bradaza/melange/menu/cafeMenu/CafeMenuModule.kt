/*
 * Provides the cafe menu presenter and its use case. The presenter is unscoped, so each request
 * builds a new one. The use case is the interactor's cafeMenu object, cached once per
 * CafeMenu-scoped component.
 */
package ru.bradaza.melange.menu.cafeMenu

import dagger.Module
import dagger.Provides

import ru.bradaza.melange.menu.MenuFeatureInteractor
import ru.bradaza.melange.menu.cafeMenu.domain.CafeMenuUseCase
import ru.bradaza.melange.menu.cafeMenu.parts.presentation.CafeMenuPresenter

@Module
class CafeMenuModule {

    @Provides
    fun presenter(
        usecase: CafeMenuUseCase
    ): CafeMenuPresenter {
        return CafeMenuPresenter(usecase)
    }

    @Provides
    @CafeMenu
    fun cafeUsecase(
        interactor: MenuFeatureInteractor
    ): CafeMenuUseCase {
        return interactor.cafeMenu
    }
}
