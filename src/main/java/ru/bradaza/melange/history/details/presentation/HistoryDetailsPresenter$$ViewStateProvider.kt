/*
 * Gives Moxy a new HistoryDetailsView$$State to hold the details presenter's view commands.
 */
package ru.bradaza.melange.history.details.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `HistoryDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
	override fun getViewState() : MvpViewState<out MvpView> = `HistoryDetailsView$$State`()
}
