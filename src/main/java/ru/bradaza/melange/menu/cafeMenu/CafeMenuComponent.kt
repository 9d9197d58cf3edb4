/*
 * Dagger component for the cafe menu screen, scoped by CafeMenu and built on MenuComponent. It
 * hands the presenter, the Cicerone router holder and the feature interactor to dependent
 * components such as PartComponent, and injects CafeMenuFragment.
 */
package ru.bradaza.melange.menu.cafeMenu

import com.github.terrakok.cicerone.Cicerone

import dagger.Component

import ru.bradaza.melange.menu.MenuComponent
import ru.bradaza.melange.menu.MenuFeatureInteractor
import ru.bradaza.melange.menu.cafeMenu.parts.presentation.CafeMenuPresenter
import ru.bradaza.melange.menu.cafeMenu.parts.ui.CafeMenuFragment
import ru.bradaza.melange.menu.container.navigation.MenuRouter

@CafeMenu
@Component(
    modules = [CafeMenuModule::class],
    dependencies = [MenuComponent::class]
)
interface CafeMenuComponent {
    fun presenter(): CafeMenuPresenter
    fun routing(): Cicerone<MenuRouter>
    fun interactor(): MenuFeatureInteractor
    fun inject(fragment: CafeMenuFragment)
}
