/*
 * Hosts the menu feature's nested navigation. It takes the menu Cicerone from the shared component
 * storage and hands its router to a presenter that Moxy keeps. On attach it registers a lifecycle
 * observer that binds an AppNavigator on the child fragment manager, so menu screens replace each
 * other inside this fragment's container.
 */
package ru.bradaza.melange.menu

import android.content.Context
import com.github.terrakok.cicerone.androidx.AppNavigator
import moxy.MvpAppCompatFragment
import moxy.MvpView
import moxy.ktx.moxyPresenter
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.application.NavigatorObserver
import ru.bradaza.melange.menu.container.navigation.MenuRouter

class MenuHostFragment : MvpAppCompatFragment(R.layout.container_empty), MvpView
{
    private val component = ComponentStorage.menu
    private val cicerone = component.router()
    private val presenter by moxyPresenter()
    {
        MenuHostPresenter(cicerone.router)
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        lifecycle.addObserver(NavigatorObserver(cicerone, AppNavigator(requireActivity(), R.id.FL_empty_contaner, childFragmentManager)))
    }
}
