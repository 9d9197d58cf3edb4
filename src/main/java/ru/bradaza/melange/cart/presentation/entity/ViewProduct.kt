package ru.bradaza.melange.cart.presentation.entity

import ru.bradaza.melange.order.list.domain.entity.OrderProduct

/**
 * A cart row: the order line with its count. equals and hashCode stay those of OrderProduct, so
 * count is left out and a row matches its order line.
 */
class ViewProduct(unitId: Long, product: OrderProduct, var count: Int) :
    OrderProduct(unitId, product.product, product.modifiers)
