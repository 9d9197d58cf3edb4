/*
 * Dagger component for one menu part screen. It takes its router and interactor from
 * CafeMenuComponent and injects PartFragment.
 */
package ru.bradaza.melange.menu.cafeMenu.part

import dagger.Component

import ru.bradaza.melange.menu.cafeMenu.CafeMenuComponent
import ru.bradaza.melange.menu.cafeMenu.part.ui.PartFragment

@MenuPart
@Component(
    modules = [PartModule::class],
    dependencies = [CafeMenuComponent::class],
)
interface PartComponent {
    fun inject(fragment: PartFragment)
}
