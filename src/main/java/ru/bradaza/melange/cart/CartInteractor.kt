/*
 * Wraps OrderInteractor for the cart. On creation it registers itself as an order outport, then
 * republishes through productsOrder each order map it receives or pulls on update. Reads run on
 * Dispatchers.Default, while add, remove and limit calls pass straight through.
 */
package ru.bradaza.melange.cart

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import ru.bradaza.melange.order.OrderInteractor
import ru.bradaza.melange.order.OrderOutport
import ru.bradaza.melange.order.list.domain.entity.OrderProduct

class CartInteractor(val order: OrderInteractor) : OrderOutport {

    /**
     * Has no replay, so a map emitted while nothing collects is dropped; a new collector sees
     * nothing until the next obtainOrder or update.
     */
    private val orderFlow = MutableSharedFlow<Map<OrderProduct, Int>>()

    val productsOrder: Flow<Map<OrderProduct, Int>> = orderFlow

    init {
        order.addOutport(this)
    }

    suspend fun orderAmount() = withContext(Dispatchers.Default) {
        order.getAmount()
    }

    suspend fun getOrders() = withContext(Dispatchers.Default) {
        order.orderListProducts.order
    }

    suspend fun addProduct(product: OrderProduct, count: Int) =
        order.addProduct(product, count)

    suspend fun removeProduct(product: OrderProduct) =
        order.removeProduct(product)

    suspend fun setProductLimit(productId: Long, count: Int) =
        order.setProductBalance(productId, count)

    /**
     * Returns the count of the first entry whose product id matches, or 0 when no entry does.
     */
    suspend fun getProductCount(productId: Long): Int {
        order.orderListProducts.getFlattenOrder().forEach {
            if (it.key.product.id == productId) {
                it.value?.let { return it }
            }
        }
        return 0
    }

    suspend fun update() =
        orderFlow.emit(order.orderListProducts.getFlattenOrder())

    override suspend fun obtainOrder(order: Map<OrderProduct, Int>) =
        orderFlow.emit(order)
}
