/*
 * Moxy view state for PromoDetailsView: showPromo records a command before forwarding to attached
 * views, so a view attaching later gets the latest promo replayed.
 */
package ru.bradaza.melange.promo.details.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.bradaza.melange.promo.domain.Promo

open class `PromoDetailsView$$State` : MvpViewState<PromoDetailsView>(), PromoDetailsView {
    override fun showPromo(promo: Promo) {
        val command = ShowPromoCommand(promo)

        // Queued before the no-view check, so the promo is kept until a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showPromo(promo)
        }

        viewCommands.afterApply(command)
    }

    open inner class ShowPromoCommand(
        @JvmField val promo: Promo,
    ) : ViewCommand<PromoDetailsView>("showPromo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoDetailsView) {
            mvpView.showPromo(promo)
        }
    }
}
