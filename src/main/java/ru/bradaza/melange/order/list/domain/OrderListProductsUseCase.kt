/*
 * Keeps the bag as counts of OrderProduct grouped by unit id. The null key holds products outside
 * any unit, and callers address that group as unit 0. Adds and most removals switch to
 * Dispatchers.Default and then push the total count to presentation, while remove,
 * setProductCount, removeFullProduct and clear change the map without notifying it. Queries count
 * or price items per group or across all groups.
 */
package ru.bradaza.melange.order.list.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.bradaza.melange.details.entity.Modifier
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaUnit
import ru.bradaza.melange.order.bagView.domain.BagPresentation
import ru.bradaza.melange.order.list.domain.entity.OrderProduct
import ru.bradaza.melange.utils.amount

fun Set<Modifier>.getIds() = if (isEmpty()) LongArray(0) else map { it.id }.toLongArray()

fun List<Modifier>.getIds() = if (isEmpty()) LongArray(0) else map { it.id }.toLongArray()

class OrderListProductsUseCase {
    // Each inner map counts equal OrderProducts together, so grouping depends on
    // OrderProduct.equals and hashCode.
    val order: MutableMap<Long?, MutableMap<OrderProduct, Int>> = hashMapOf()
    var presentation: BagPresentation? = null

    suspend fun addProduct(unit: Long?, orderProduct: OrderProduct, count: Int) =
        withContext(Dispatchers.Default) {
            // There are three cases: a new group starts with this product, an existing entry gains
            // count, or the product becomes a new entry in an existing group. For example, adding
            // the same product with 2 and then 3 gives 5.
            if (!order.containsKey(unit))
                order[unit] = hashMapOf(orderProduct to count)
            else if (order[unit]?.containsKey(orderProduct) == true) {
                order[unit]?.let { orderInUnit -> orderInUnit[orderProduct] = orderInUnit[orderProduct]!! + count }
            } else
                order[unit]?.let { orderInUnit -> orderInUnit[orderProduct] = count }
           presentation?.showCount(getCount())
        }

    // Adds to the unit that already holds this product, or to the group without a unit
    suspend fun addProduct(product: OrderProduct, count: Int) {
        withContext(Dispatchers.Default) {
            addProduct(findUnit(product), product, count)
        }
    }

    suspend fun removeProduct(product: OrderProduct) {
        withContext(Dispatchers.Default) {
            // unitId 0 means the no-unit group, where removal matches by MetaProduct instead of by
            // the exact OrderProduct.
            if (product.unitId == 0L)
                removeProduct(product.product)
            else
                removeProductFromOrder(product)

        }
    }


    suspend fun removeProduct(unit: MetaUnit?): Unit =
        withContext(Dispatchers.Default) {
            if (unit?.id !in order) return@withContext
            // Takes the last key in hash-map iteration order, which need not be the last one
            // added. A count of 1 removes that key and then the group if it is left empty; any
            // other count drops by one.
            val last = order[unit?.id]!!.keys.last()
            if (order[unit?.id]!![last] == 1) {
                order[unit?.id]?.remove(last)
                if (order[unit?.id]!!.keys.isEmpty())
                    order.remove(unit?.id)
            } else
                order[unit?.id]!![last] = order[unit?.id]!![last]!! - 1
            presentation?.showCount(getCount())
        }

    suspend fun removeProduct(product: MetaProduct): Unit =
        withContext(Dispatchers.Default) {
            if (null !in order) return@withContext
            // Of the entries that share this MetaProduct with different modifiers, only the last
            // match loses one, and no match means no notification.
            order[null]!!.filter { it.key.product == product }.toMutableMap().keys.lastOrNull()
                ?.let {
                    if (order[null]!![it] == 1)
                        order[null]?.remove(it)
                    else
                        order[null]!![it] = order[null]!![it]!! - 1
                    presentation?.showCount(getCount())
                }
        }

    suspend fun removeProduct(unit: Long, product: MetaProduct): Unit =
        withContext(Dispatchers.Default) {
            if (unit !in order.keys) return@withContext
            val u = order.keys.firstOrNull { i -> i == unit }!!
            order[u]!!.filter { it.key.product == product }.toMutableMap().keys.lastOrNull()
                ?.let { p ->
                    if (order[u]!![p] == 1) {
                        order[u]?.remove(p)
                        if (order[u]!!.keys.isEmpty())
                            order.remove(u)
                    } else
                        order[u]!![p] = order[u]!![p]!! - 1
                    presentation?.showCount(getCount())
                }
        }

    suspend fun removeProductFromOrder(product: OrderProduct) {
        // The product must already be in some group, otherwise a !! throws.
        val unit = findUnit(product)
        if (order[unit]!![product] == 1) {
            order[unit]!!.remove(product)
            if (order[unit]!!.keys.isEmpty())
                order.remove(unit)
        } else
            order[unit]!![product] = order[unit]!![product]!! - 1
        presentation?.showCount(getCount())
    }

    // Deletes the whole entry whatever its count, with unit 0 meaning the no-unit group. The entry
    // and its group must exist, or a !! throws.
    fun remove(unit: Long, product: Long, modifierIds: LongArray)  {
        var deleteFrom = when (unit) {
            0L -> order[null]!!
            else -> order[ order.keys.firstOrNull { it == unit } ]!!
        }
        val last = deleteFrom.keys.firstOrNull {
            // Modifiers must match in the same order; null modifiers match an empty array.
            it.product.id == product  && (it.modifiers?.map{ i -> i.id }?.toLongArray() ?: longArrayOf()) contentEquals modifierIds
        }!!
        deleteFrom.remove(last)
        if (deleteFrom.isEmpty()) {
            if (unit !=0L )
                order.remove(order.keys.firstOrNull { it == unit }!! )
            else
                order.remove(null)
        }
    }

    fun getCount(unit: MetaUnit): Int = order[unit.id]?.values?.toIntArray()?.amount() ?: 0

    fun getCount(product: MetaProduct): Int =
            order.get(null)?.filter { product.id == it.key.product.id }?.values?.toIntArray()
                ?.amount() ?: 0

    // Sums every count in every group. For example, unit 5 holding A×2 and the null group holding
    // B×1 and C×3 gives 6.
    fun getCount(): Int {
        var result = 0
        order.forEach { (_, units) ->
            units.forEach { (_, count) ->
                result += count
            }
        }
        return result
    }

    // Modifier ids must match in order, with null modifiers counting as empty. Returns the first
    // match's count, or 0.
    fun getCount(product: MetaProduct, modifierIds: LongArray): Int = getFlattenOrder().filter { it.key.product == product  && (it.key.modifiers?.map{ i -> i.id }?.toLongArray() ?: longArrayOf()) contentEquals modifierIds}.values.firstOrNull() ?: 0

    // Each entry adds its per-item amount times its count; for example, amount 150 ordered 3 times
    // adds 450.
    fun getAmount(): Int {
        var result = 0
        order.forEach { (_, units) ->
            units.forEach { (product, count) ->
                result += product.amount * count
            }
        }
        return result
    }
    private fun findUnit(product: OrderProduct): Long? = order.keys.firstOrNull { order.get(it)!!.containsKey(product) }

    fun getFlattenOrder(): Map<OrderProduct, Int> =
            mutableMapOf<OrderProduct, Int>().apply {
                order.forEach { (unit, units) ->
                    units.forEach {
                        put(it.key, it.value)
                    }
                }
            }

    fun clear() = order.clear()

    suspend fun setProductCount(productId: Long, count: Int) {
        lateinit var product: MutableMap.MutableEntry<OrderProduct, Int>
        // Stops at the first entry with this product id across all groups. If none matches,
        // reading product throws UninitializedPropertyAccessException.
        search@ for (unitEntry in order.entries)
            for (productEntry in unitEntry.value.entries)
                if (productEntry.key.product.id == productId) {
                    product = productEntry
                    break@search
                }

        // A count of 0 removes the entry; any other count is written through the entry straight
        // into its group's map.
        if(count == 0)
            removeFullProduct(product.key)
        else
            product.setValue(count)
    }

    suspend fun removeFullProduct(orderProduct: OrderProduct) {
        // The group key is the product's own unitId, with 0 or less meaning the null group, so the
        // product must sit in that group or a !! throws.
        val unit = orderProduct.unitId.takeIf {it > 0}

        val unitOfProduct = order[unit]!!
        unitOfProduct.remove(orderProduct)
        if(unitOfProduct.isEmpty()){
            order.remove(unit)
        }
    }
}
