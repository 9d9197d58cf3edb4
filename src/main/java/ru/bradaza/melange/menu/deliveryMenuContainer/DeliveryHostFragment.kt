/*
 * Hosts the delivery menu as an empty container whose child screens are driven by the menu
 * component's Cicerone router. The Moxy presenter receives that router and calls its init, while
 * onAttach sets the app bar title and attaches a NavigatorObserver carrying the navigator.
 */
package ru.bradaza.melange.menu.deliveryMenuContainer

import android.content.Context
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.androidx.AppNavigator
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.application.NavigatorObserver
import ru.bradaza.melange.main.ui.AppbarContainer
import ru.bradaza.melange.menu.MenuComponent
import ru.bradaza.melange.menu.container.navigation.MenuRouter

class DeliveryHostFragment : MvpAppCompatFragment(R.layout.container_empty), DeliveryHostView {

    private val component: MenuComponent = ComponentStorage.menu

    private val cicerone: Cicerone<MenuRouter> = component.router()

    private val presenter by moxyPresenter {
        DeliveryHostPresenter(cicerone.router)
    }

    override fun onAttach(context: Context) {
        // The host activity must implement AppbarContainer, otherwise this cast throws.
        super.onAttach(context)
        (activity as AppbarContainer).setTitle(getString(R.string.delivery))

        // Child screens go into FL_empty_contaner through childFragmentManager, so they stay
        // inside this fragment.
        lifecycle.addObserver(
            NavigatorObserver(
                cicerone = cicerone,
                navigator = AppNavigator(
                    activity = requireActivity(),
                    containerId = R.id.FL_empty_contaner,
                    fragmentManager = childFragmentManager,
                )
            )
        )
    }
}
