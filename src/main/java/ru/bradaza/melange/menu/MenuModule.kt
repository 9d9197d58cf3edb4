/*
 * Provides the menu feature's Menu-scoped objects: one Cicerone around a fresh MenuRouter, the
 * container interactor, and the feature interactor built with a new CafeMenuUseCase.
 */
package ru.bradaza.melange.menu

import com.github.terrakok.cicerone.Cicerone
import dagger.Module
import dagger.Provides
import ru.bradaza.melange.foods.FoodsInteractor
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase
import ru.bradaza.melange.menu.cafeMenu.domain.CafeMenuUseCase
import ru.bradaza.melange.menu.cafeMenu.parts.presentation.CafeMenuPresenter
import ru.bradaza.melange.menu.container.MenuInteractor
import ru.bradaza.melange.menu.container.navigation.MenuRouter
import ru.bradaza.melange.order.OrderInteractor

@Module
class MenuModule
{
    @Provides @Menu fun navigation(): Cicerone<MenuRouter> = Cicerone.create(MenuRouter())

    @Provides @Menu
    fun interactor(foods: FoodsInteractor,
                   order: OrderInteractor) =
            MenuInteractor(foods, order)

    @Provides @Menu
    fun featureInteractor(foods: FoodsUseCase,
                          order: OrderInteractor) =
        MenuFeatureInteractor(foods, order, CafeMenuUseCase())

    // Exposes the CafeMenuUseCase held by the scoped feature interactor, so every injection shares
    // that one instance and its bus link.
    @Provides @Menu fun partUseCase(interactor: MenuFeatureInteractor) = interactor.cafeMenu

    // Unscoped: each request builds a new presenter, yet all of them share the scoped interactor's
    // CafeMenuUseCase.
    @Provides
    fun cafeMenuPresenter(interactor: MenuFeatureInteractor) =
        CafeMenuPresenter(interactor.cafeMenu)
}
