/*
 * Lists the presenter's two screen calls; @AddToEndSingle keeps only the latest of each for
 * replay.
 */
package ru.bradaza.melange.history.details.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.bradaza.melange.history.domain.HistoryOrder

@AddToEndSingle
interface HistoryDetailsView : MvpView {

	fun showWait(show: Boolean = true)
	fun showOrder(order : HistoryOrder)
}
