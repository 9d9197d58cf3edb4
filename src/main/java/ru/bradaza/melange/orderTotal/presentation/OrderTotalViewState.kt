/*
 * Records each showTotal call as a command and forwards it to every attached view, so Moxy can
 * replay the latest total to views attached later.
 */
package ru.bradaza.melange.orderTotal.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.bradaza.melange.orderTotal.domain.OrderTotal

open class `OrderTotalView$$State` : MvpViewState<OrderTotalView>(), OrderTotalView {
    override fun showTotal(total: OrderTotal) {
        val command = ShowTotalCommand(total)
        viewCommands.beforeApply(command)
        // With no view attached the command is still queued by beforeApply, to be replayed on
        // attach.
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showTotal(total)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowTotalCommand(val total: OrderTotal) : ViewCommand<OrderTotalView>(
        "showTotal", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: OrderTotalView) {
            mvpView.showTotal(total)
        }
    }
}
