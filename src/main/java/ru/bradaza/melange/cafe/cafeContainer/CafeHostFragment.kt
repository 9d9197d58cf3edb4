/*
 * Hosts the cafe section's nested navigation. It takes the container component from
 * ComponentStorage, builds its presenter around that component's router, and on attach connects a
 * navigator and system back handling.
 */
package ru.bradaza.melange.cafe.cafeContainer

import android.content.Context

import androidx.activity.addCallback

import com.github.terrakok.cicerone.androidx.AppNavigator

import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.application.NavigatorObserver
import ru.bradaza.melange.cafe.cafeContainer.presentation.CafeContainerPresenter
import ru.bradaza.melange.cafe.cafeContainer.presentation.CafeContainerView

class CafeHostFragment : MvpAppCompatFragment(R.layout.container_empty), CafeContainerView {
    private val component: CafeContainerComponent =
        ComponentStorage.cafeContainer
    /**
     * The provider is scoped, so this Cicerone and the presenter's router are one shared object.
     */
    private val cicerone = component.cicerone()

    private val presenter by moxyPresenter {
        CafeContainerPresenter(
            component.cicerone().router
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The screens go into FL_empty_contaner through childFragmentManager, so they stay inside
        // this host.
        lifecycle.addObserver(
            NavigatorObserver(
                cicerone,
                AppNavigator(requireActivity(), R.id.FL_empty_contaner, childFragmentManager)
            )
        )
        // Tied to this fragment's lifecycle: it intercepts back only while the fragment is started
        // and passes the press to the presenter.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            presenter.onBackClick()
        }
    }
}
