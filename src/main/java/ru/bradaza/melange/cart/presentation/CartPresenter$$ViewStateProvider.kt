/*
 * Hands Moxy a new CartView$$State whenever a view state is requested for CartPresenter.
 */
package ru.bradaza.melange.cart.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CartPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CartView$$State`()
    }
}
