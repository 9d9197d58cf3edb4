/*
 * Callback that receives the promo list whenever the use case replaces it.
 */
package ru.bradaza.melange.promo.list.domain

import ru.bradaza.melange.promo.domain.Promo

interface PromoPresentation {
    suspend fun obtainPromos(promos: List<Promo>)
}
