/*
 * Turns showPromos calls into commands, forwards each to every attached view, and keeps them so
 * views that attach later get the list replayed.
 */
package ru.bradaza.melange.promo.list.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.bradaza.melange.promo.domain.Promo

class `PromoListView$$State` :
    MvpViewState<PromoListView>(),
    PromoListView {

    /**
     * AddToEndSingleStrategy keeps at most one queued command with this tag, so only the newest
     * list survives.
     */
    inner class ShowPromosCommand internal constructor(@JvmField val promos: List<Promo>) :
        ViewCommand<PromoListView>(
            "showPromos",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(mvpView: PromoListView) {
            mvpView.showPromos(promos)
        }
    }

    override fun showPromos(promos: List<Promo>) {
        val command = ShowPromosCommand(promos)

        // Queued before the view check, so a call made while no view is attached is still replayed
        // on the next attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { view ->
            view.showPromos(promos)
        }

        viewCommands.afterApply(command)
    }
}
