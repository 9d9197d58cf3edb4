/*
 * Gives Moxy a new command-queueing HistoryView state each time one is requested.
 */
package ru.bradaza.melange.history.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HistoryPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `HistoryView$$State`()
    }

}
