/*
 * Records each showCount as a command so Moxy can replay the latest count to views attached later,
 * and forwards the call to every view attached now.
 */
package ru.bradaza.melange.order.bagView.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand

class `BagView$$State` : MvpViewState<BagView>(), BagView {

    inner class ShowCountCommand(@JvmField val count: Int) : ViewCommand<BagView>(
        "showCount",
        moxy.viewstate.strategy.AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: BagView) {
            mvpView.showCount(count)
        }
    }

    override fun showCount(count: Int) {
        val command = ShowCountCommand(count)
        viewCommands.beforeApply(command)

        // beforeApply has already stored the command, so with no view attached the count is still
        // replayed on a later attach.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showCount(count)
        }

        viewCommands.afterApply(command)
    }


}
