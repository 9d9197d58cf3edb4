/*
 * Caches one cafe's menu and its modifier list. It loads them from the menu server either directly
 * on a background dispatcher (loadMenu) or through an enqueued callback that starts when the menu
 * property is read. The menu getter compares the cached menu's id with the selected cafe's id,
 * using 0 for delivery, and starts a new request when they differ. Results arrive later through
 * listener, so a read may return null. Order maps become network order products, and balances are
 * changed in place in the cached menu.
 */
package ru.bradaza.melange.foods.foodsUsecase.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bradaza.melange.cafe.domain.CafeListUseCase
import ru.bradaza.melange.data.network.BaseResponse
import ru.bradaza.melange.data.network.ResponseCallback
import ru.bradaza.melange.details.entity.Modifier
import ru.bradaza.melange.foods.foodsUsecase.data.CafeMenuServer
import ru.bradaza.melange.foods.foodsUsecase.data.ResourceProvider
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.DataModifier
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaMenu
import ru.bradaza.melange.menu.container.network.NetworkMenu
import ru.bradaza.melange.order.list.data.network.MetaOrderProduct
import ru.bradaza.melange.order.list.domain.entity.OrderProduct
import javax.inject.Inject

class FoodsUseCase @Inject constructor(
    val cafes: CafeListUseCase,
    val serverApi: CafeMenuServer,
    val resources: ResourceProvider
) {

    /**
     * Set once a request is enqueued and cleared in the callback's finish; while true, requestMenu
     * returns at once, so at most one enqueued request runs at a time.
     */
    private var requested = false

    // Requests the menu when it is missing or was loaded for another cafe
    var menu: MetaMenu? = null
        get() {
            if (field == null) requestMenu()
            else if (field!!.id != (cafes.selected?.id ?: 0L)) {
                // Clearing makes the getter return null until the new cafe's menu arrives.
                field = null
                requestMenu()
            }
            return field
        }

    /**
     * Gets complete once and is then cleared; fail does not clear it.
     */
    var listener: ResponseCallback<BaseResponse<NetworkMenu>>? = null

    var dataModifiers: Array<DataModifier>? = null

    /**
     * Each entry becomes one MetaOrderProduct with its product id, quantity and modifier ids, e.g.
     * {product 5 with modifiers [3, 7] -> 2} gives (5, 2, [3, 7]).
     */
    fun mapProducts(order: Map<OrderProduct, Int>): Array<MetaOrderProduct> =
        order.map { MetaOrderProduct(it.key.product.id, it.value, mapModifiers(it.key.modifiers)) }
            .toTypedArray()

    fun setProductBalance(productId: Long, balance: Int) {
        menu?.menus?.forEach { part ->
            part.children.forEach { group ->
                group.children.forEach { unit ->
                    unit.products
                }
            }
        }
    }

    /**
     * Goes through the menu getter, which may start a request and return null; then nothing
     * changes.
     */
    suspend fun decrementProductBalance(productId: Long, diff: Int) {
        menu?.let {
            it.menus.forEach { part ->
                part.children.forEach { group ->
                    // Groups without units hold their products directly
                    val products = if (group.children.isEmpty()) group.product
                    else group.children.flatMap { unit -> unit.products!!.toList() }.toTypedArray()
                    // Only the first match per group with a non-null balance changes, e.g. balance
                    // 4 with diff 1 becomes 3.
                    products.firstOrNull { product -> product.id == productId }
                        .takeIf { product -> product?.balance != null }
                        ?.let { product -> product.balance = product.balance!! - diff }
                }
            }
        }
    }

    /**
     * A null list gives an empty array; ids are narrowed with toInt.
     */
    private fun mapModifiers(modifiers: List<Modifier>?): Array<Int?> =
        modifiers?.map { it.id.toInt() }?.toTypedArray() ?: arrayOf()

    suspend fun loadMenu(cafeId: Long) {
        withContext(Dispatchers.Default) {
            // A cafeId of 0 selects the delivery menu.
            val response = if (cafeId != 0L) serverApi.getMenu(cafeId).execute() else serverApi.getDeliveryMenu().execute()
            // A response without a body is thrown to the caller as IOException.
            val body = response.body() ?: throw java.io.IOException("Menu request failed")
            menu = body.data.unwrap().apply {
                id = cafeId
                menus.reverse()
            }
            dataModifiers = body.data.modifiers.map { it.unwrap() }.toTypedArray()
        }
    }

    private fun requestMenu() {
        if (requested) return
        // Captured now so the menu is tagged with the cafe it was requested for, even if the
        // selection changes first.
        val cafeId = cafes.selected?.id ?: 0L
        val callback: ResponseCallback<BaseResponse<NetworkMenu>> = ResponseCallback(
            complete = {
                val menu = it.data.unwrap()
                menu.menus.reverse()
                menu.id = cafeId
                this@FoodsUseCase.menu = menu
                this@FoodsUseCase.dataModifiers = it.data.modifiers.map { it.unwrap() }.toTypedArray()
                this@FoodsUseCase.listener?.complete?.invoke(it)
                this@FoodsUseCase.listener = null
            },
            fail = {
                this@FoodsUseCase.listener?.fail?.invoke()
            },
            finish = {
                this@FoodsUseCase.listener?.finish?.invoke()
                this@FoodsUseCase.requested = false
            }
        )
        if (cafes.selected == null)
            serverApi.getDeliveryMenu().enqueue(callback)
        else
            serverApi.getMenu(cafes.selected!!.id).enqueue(callback)
        this.requested = true
    }

}
