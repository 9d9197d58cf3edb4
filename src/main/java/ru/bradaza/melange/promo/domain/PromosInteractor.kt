/*
 * Finds one promo by id in the use case's current list.
 */
package ru.bradaza.melange.promo.domain

import ru.bradaza.melange.promo.list.domain.PromoListUseCase

/**
 * Интерактор акций.
 */
class PromosInteractor(
    private val list: PromoListUseCase,
) {

    /** Получить акцию по идентификатору [promoId] */
    suspend fun getPromo(promoId: Long): Promo {
        // Throws NullPointerException when no promo matches, which includes the case where the
        // list is still empty.
        return list.getPromos()
            .firstOrNull { it.id == promoId }!!
    }

}
