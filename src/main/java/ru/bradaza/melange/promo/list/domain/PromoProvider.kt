/*
 * Source that each PromoListUseCase.getPromos call fetches fresh promos from.
 */
package ru.bradaza.melange.promo.list.domain

import ru.bradaza.melange.promo.domain.Promo

interface PromoProvider {
    suspend fun getPromos(): List<Promo>
}
