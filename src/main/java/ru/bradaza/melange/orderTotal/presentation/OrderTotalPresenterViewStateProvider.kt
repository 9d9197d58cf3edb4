/*
 * Tells Moxy which view-state class to create for OrderTotalPresenter: a new OrderTotalView$$State
 * each call.
 */
package ru.bradaza.melange.orderTotal.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `OrderTotalPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OrderTotalView$$State`()
}
