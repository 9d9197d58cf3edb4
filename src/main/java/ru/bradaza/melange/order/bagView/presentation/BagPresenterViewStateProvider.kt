/*
 * Supplies a new BagView$$State as the view state for BagPresenter.
 */
package ru.bradaza.melange.order.bagView.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BagPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `BagView$$State`()
}
