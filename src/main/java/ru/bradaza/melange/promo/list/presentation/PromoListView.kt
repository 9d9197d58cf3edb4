/*
 * Screen contract; only the latest showPromos call is kept for replay.
 */
package ru.bradaza.melange.promo.list.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.bradaza.melange.promo.domain.Promo

@AddToEndSingle
interface PromoListView : MvpView {
    fun showPromos(promos: List<Promo>)
}
