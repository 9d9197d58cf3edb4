package ru.bradaza.melange.cafe.selectContainer.cafes.list.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its class name
class `CafeListPresenter$$ViewStateProvider` : ViewStateProvider(){
    /**
     * A new state object, which queues commands for views that attach later.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        `CafeListView$$State`()
}
