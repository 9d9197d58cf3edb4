package ru.bradaza.melange.promo.details.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its class name
open class `PromoDetailsPresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * Each call yields a fresh view state with no queued commands.
     */
    override fun getViewState(): MvpViewState<out MvpView?> {
        return `PromoDetailsView$$State`()
    }
}
