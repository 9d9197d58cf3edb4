/*
 * Wraps the order list use case so that each change to the order can be followed by notifications.
 * Every mutating suspend method first updates the list, then pushes the flattened order to all
 * registered outports on a background dispatcher. Only addItem also refreshes the per-item and
 * total count listeners. Listeners and outports are held through weak references, so they do not
 * keep callers alive. Read-only count and amount queries pass straight through.
 */
package ru.bradaza.melange.order

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.bradaza.melange.details.entity.Modifier
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaUnit
import ru.bradaza.melange.order.list.domain.OrderCountListener
import ru.bradaza.melange.order.list.domain.OrderListProductsUseCase
import ru.bradaza.melange.order.list.domain.ProductCountListener
import ru.bradaza.melange.order.list.domain.entity.OrderProduct
import ru.bradaza.melange.utils.asWeak
import ru.bradaza.melange.utils.safeRun
import ru.bradaza.melange.utils.ssWeakRun

class OrderInteractor(
    val orderListProducts: OrderListProductsUseCase,
    val foods: FoodsUseCase
) {
    var orderCountListener: WeakReference<OrderCountListener>? = null
    var productCountListener: WeakReference<ProductCountListener>? = null
    /**
     * Registering an outport does not keep it alive; the list grows with each addOutport call and
     * nothing here removes entries.
     */
    private val outports = mutableListOf<WeakReference<OrderOutport>>()

    fun addOutport(outport: OrderOutport) = outports.add(outport.asWeak())

    suspend fun addItem(unit: MetaUnit?, product: MetaProduct, modifiers: List<Modifier>?, count: Int) {
        // A null unit still passes null as the first argument, but inside OrderProduct it becomes
        // id 0. For example, addItem(null, p, null, 2) adds OrderProduct(0, p, null) with count 2.
        orderListProducts.addProduct(unit?.id, OrderProduct(unit?.id ?: 0L, product, modifiers), count)
        // Counts are read after the add, so they include it. The listener gets the count keyed by
        // the unit when one is given, otherwise by the product.
        productCountListener
            ?.get()
            ?.also { listener ->
                if (unit != null)
                    listener.updateCount(unit, orderListProducts.getCount(unit))
                else
                    listener.updateCount(product, orderListProducts.getCount(product))
            }
        // The total order count is sent after the per-item count.
        orderCountListener?.safeRun { updateCount(orderListProducts.getCount()) }
        callOutport()
    }

    suspend fun removeItem(unit: MetaUnit?) {
        orderListProducts.removeProduct(unit)
        callOutport()
    }

    suspend fun removeItem(product: MetaProduct) {
        orderListProducts.removeProduct(product)
        callOutport()
    }

    suspend fun addProduct(product: OrderProduct, count: Int) {
        orderListProducts.addProduct(product, count)
        callOutport()
    }

    suspend fun removeProduct(product: OrderProduct) {
        orderListProducts.removeProduct(product)
        callOutport()
    }

    /**
     * A null modifier array is passed as an empty array.
     */
    suspend fun removeProduct(unit: Long, product: Long, modifierIds: LongArray?) {
        orderListProducts.remove(unit, product, modifierIds ?: longArrayOf())
        callOutport()
    }

    /**
     * Only a weak reference is kept, so the caller must hold the listener strongly for updates to
     * keep arriving.
     */
    fun setProductsCountListener(listener: ProductCountListener) {
        productCountListener = WeakReference(listener)
    }

    fun getCount(unit: MetaUnit): Int = orderListProducts.getCount(unit)

    fun getCount(product: MetaProduct): Int = orderListProducts.getCount(product)

    fun getCount(): Int = orderListProducts.getCount()

    fun getCount(product: MetaProduct, modifierIds: LongArray): Int =
        orderListProducts.getCount(product, modifierIds)

    fun getAmount(): Int = orderListProducts.getAmount()

    fun clear() = orderListProducts.clear()

    suspend fun setProductBalance(product: Long, count: Int) =
        orderListProducts.setProductCount(product, count)

    // Sends the flattened order to every still-alive outport
    private suspend fun callOutport() = withContext(Dispatchers.Default) {
        // getFlattenOrder is evaluated again for each outport inside the loop, on
        // Dispatchers.Default.
        outports.forEach {
            it.ssWeakRun { obtainOrder(orderListProducts.getFlattenOrder()) }
        }
    }
}
