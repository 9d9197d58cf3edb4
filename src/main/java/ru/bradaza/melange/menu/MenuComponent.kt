/*
 * Declares the menu feature's Dagger component. It builds objects from MenuModule in the Menu
 * scope and takes the rest from the three dependency components. It exposes the app navigator, the
 * menu Cicerone and the feature interactor, and it injects fields into the host and units
 * fragments.
 */
package ru.bradaza.melange.menu

import com.github.terrakok.cicerone.Cicerone
import dagger.Component
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.foods.foodsUsecase.FoodsUsecaseComponent
import ru.bradaza.melange.menu.container.navigation.MenuRouter
import ru.bradaza.melange.menu.units.ui.UnitsFragment
import ru.bradaza.melange.order.OrderComponent

@Menu
@Component(modules = [MenuModule::class], dependencies = [AppComponent::class,
                                                          FoodsUsecaseComponent::class,
                                                          OrderComponent::class])
interface MenuComponent
{
    fun appNavigator(): Compass
    fun router(): Cicerone<MenuRouter>
    fun interactor(): MenuFeatureInteractor
    fun inject(menuHostFragment: MenuHostFragment)
    fun inject(unitsFragment: UnitsFragment)
}
