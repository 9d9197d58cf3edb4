/*
 * Moxy presenter that calls router.init only on the first view attach, not on later reattaches.
 */
package ru.bradaza.melange.menu.deliveryMenuContainer

import moxy.MvpPresenter
import ru.bradaza.melange.menu.container.navigation.MenuRouter

class DeliveryHostPresenter(
    val router: MenuRouter,
) : MvpPresenter<DeliveryHostView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        router.init()
    }
}
