/*
 * Read-only view of the current order and cafe selection that BonusDomain uses to build the bonus
 * request and its totals.
 */
package ru.bradaza.melange.bonuses

import ru.bradaza.melange.cafe.domain.Cafe
import ru.bradaza.melange.order.OrderInteractor
import ru.bradaza.melange.order.list.data.network.MetaOrderProduct

interface BonusInteractor {

    fun getOrderAmount(): Int

    fun getCafe(): Cafe?

    fun isDelivery(): Boolean

    fun getProducts(): Array<ru.bradaza.melange.order.list.data.network.MetaOrderProduct>

    fun getOrder(): OrderInteractor
}
