/*
 * Turns each view call into a command that Moxy stores under AddToEndSingleStrategy, so it can be
 * replayed to views attached later. Each call is then forwarded to every view attached now. Both
 * methods follow the same steps in order: beforeApply, forward, then afterApply.
 */
package ru.bradaza.melange.history.details.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.bradaza.melange.history.domain.HistoryOrder

open class `HistoryDetailsView$$State` : MvpViewState<HistoryDetailsView>(), HistoryDetailsView {

	open inner class ShowWaitCommand(
		val show: Boolean
	) : ViewCommand<HistoryDetailsView>(
		"showWait",
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(mvpView: HistoryDetailsView) {
			mvpView.showWait(show)
		}
	}

	override fun showWait(show: Boolean) {
		val command = ShowWaitCommand(show)
		viewCommands.beforeApply(command)
		// beforeApply has already queued the command, so returning here with no view still keeps
		// it for replay when a view attaches.
		if (hasNotView()) return

		views.forEach { view -> view.showWait(show) }
		viewCommands.afterApply(command)
	}

	open inner class ShowOrderCommand(
		val order: HistoryOrder,
	) : ViewCommand<HistoryDetailsView>(
		"showOrder",
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(mvpView: HistoryDetailsView) {
			mvpView.showOrder(order)
		}
	}

	/**
	 * Same steps as showWait; the queued order is the one replayed to a view that attaches later.
	 */
	override fun showOrder(order: HistoryOrder) {
		val command = ShowOrderCommand(order)
		viewCommands.beforeApply(command)
		if (hasNotView()) return

		views.forEach { view -> view.showOrder(order) }
		viewCommands.afterApply(command)
	}
}
