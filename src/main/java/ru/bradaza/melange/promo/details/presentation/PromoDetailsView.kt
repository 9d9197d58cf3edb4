/*
 * Promo details view; AddToEndSingle keeps only the latest showPromo call.
 */
package ru.bradaza.melange.promo.details.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.bradaza.melange.promo.domain.Promo

@AddToEndSingle
interface PromoDetailsView : MvpView {
    fun showPromo(promo: Promo)
}
