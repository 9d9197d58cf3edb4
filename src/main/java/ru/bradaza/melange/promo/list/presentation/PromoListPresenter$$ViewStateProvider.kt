/*
 * Supplies a new PromoListView state object, which queues presenter commands for its views.
 */
package ru.bradaza.melange.promo.list.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PromoListPresenter$$ViewStateProvider` :
    ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `PromoListView$$State`()
}
