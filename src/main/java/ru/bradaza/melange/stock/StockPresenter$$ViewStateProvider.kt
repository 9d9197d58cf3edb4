/*
 * Supplies Moxy with a new StockView$$State each time a view state is requested.
 */
package ru.bradaza.melange.stock

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `StockPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StockView$$State`()
}
