/*
 * Declares one suspending call that takes an order as a map from product to Int.
 */
package ru.bradaza.melange.order

import ru.bradaza.melange.order.list.domain.entity.OrderProduct

interface OrderOutport {
    suspend fun obtainOrder(order: Map<OrderProduct, Int>)
}
