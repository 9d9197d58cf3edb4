/*
 * Cicerone router for the menu container. init opens the parts screen, and next pushes a group
 * screen built from the given group id. Each screen builds its fragment directly and does not use
 * the FragmentFactory it is passed.
 */
package ru.bradaza.melange.menu.container.navigation

import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.bradaza.melange.menu.cafeMenu.parts.ui.CafeMenuFragment
import ru.bradaza.melange.menu.units.ui.UnitsFragment

class MenuRouter : Router() {
    sealed class Screens : Screen {
        object Parts : Screens(), FragmentScreen {
            override fun createFragment(factory: FragmentFactory) =
                CafeMenuFragment()
        }

        /**
         * Carries the group id into UnitsFragment's constructor when this screen's fragment is
         * created.
         */
        class Group(val groupId: Long) : Screens(), FragmentScreen {
            override fun createFragment(factory: FragmentFactory) =
                UnitsFragment(this.groupId)
        }
    }

    fun init() {
        super.navigateTo(Screens.Parts)
    }

    fun next(screen: Screens) {
        when (screen) {
            is Screens.Parts -> CafeMenuFragment()
            is Screens.Group -> super.navigateTo(Screens.Group(screen.groupId))
        }
    }
}
