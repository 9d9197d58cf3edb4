/*
 * Cicerone router for the cafe container. It tracks which of its two screens is on top in current,
 * so back either returns from the menu to cafe selection or, from cafe selection, hands off to the
 * parent Compass.
 */
package ru.bradaza.melange.cafe.cafeContainer.presentation

import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.cafe.selectContainer.SelectCafesContainerFragment
import ru.bradaza.melange.menu.MenuHostFragment

class CafeContainerRouter(
    private val parentRouter: Compass
) : Router() {

    /**
     * Starts as Cafe to match start(); start() itself does not reset it.
     */
    private var current: Screen = Screens.Cafe

    fun start() {
        navigateTo(Screens.Cafe)
    }

    fun next() {
        navigateTo(Screens.Menu)
        current = Screens.Menu
    }

    fun back() {
        // Example: start() then next() leaves current at Menu. The first back() calls backTo(Cafe)
        // and sets current to Cafe; a second back() calls parentRouter.back().
        when (current) {
            Screens.Menu -> {
                backTo(Screens.Cafe)
                current = Screens.Cafe
            }
            Screens.Cafe -> parentRouter.back()
        }
    }

    sealed class Screens : Screen {
        object Cafe : FragmentScreen, Screens() {
            override fun createFragment(factory: FragmentFactory): SelectCafesContainerFragment {
                return SelectCafesContainerFragment()
            }
        }

        object Menu : FragmentScreen, Screens() {
            override fun createFragment(factory: FragmentFactory): MenuHostFragment {
                return MenuHostFragment()
            }
        }
    }
}
