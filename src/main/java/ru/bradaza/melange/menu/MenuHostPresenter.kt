/*
 * Calls init on the menu router once, on the first view attach; later attaches of recreated views
 * skip it.
 */
package ru.bradaza.melange.menu

import moxy.MvpPresenter
import moxy.MvpView
import ru.bradaza.melange.menu.container.navigation.MenuRouter

class MenuHostPresenter(private val menuRouter: MenuRouter) : MvpPresenter<MvpView>()
{
    override fun onFirstViewAttach()
    {
        super.onFirstViewAttach()
        menuRouter.init()
    }
}
