/*
 * Moxy view state provider for DeliveryHostPresenter, returning a new DeliveryHostView$$State on
 * each call.
 */
package ru.bradaza.melange.menu.deliveryMenuContainer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `DeliveryHostPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DeliveryHostView$$State`()
}
