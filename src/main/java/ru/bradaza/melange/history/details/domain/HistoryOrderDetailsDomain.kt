/*
 * Fetches a past order by id and refills the cart from a history order. repeatOrder first makes
 * sure a pickup cafe is selected, loading that cafe's menu if none was chosen. It then requests
 * bonuses for the mapped order and adds each product to the cart. Products, units and modifiers
 * are looked up in the menu held by the foods use case, so that menu must already be populated.
 * Both public methods run on Dispatchers.Default.
 */
package ru.bradaza.melange.history.details.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bradaza.melange.application.network.entities.NetworkError
import ru.bradaza.melange.bonuses.domain.data.network.BonusNetworkSource
import ru.bradaza.melange.cafe.domain.CafeListUseCase
import ru.bradaza.melange.details.entity.Modifier
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaUnit
import ru.bradaza.melange.history.domain.HistoryOrder
import ru.bradaza.melange.order.list.data.network.MetaOrder
import ru.bradaza.melange.order.list.data.network.MetaOrderProduct
import ru.bradaza.melange.order.list.domain.OrderListProductsUseCase
import ru.bradaza.melange.order.list.domain.entity.OrderProduct

class HistoryOrderDetailsDomain(
    private val cart: OrderListProductsUseCase,
    private val foods: FoodsUseCase,
    private val cafe: CafeListUseCase,
    private val network: BonusNetworkSource
) {
    // === Public API =========================================

    suspend fun loadOrder(orderId: Long) = withContext(Dispatchers.Default) {
        network.getOrder(orderId)
    }

    suspend fun repeatOrder(order: HistoryOrder) = withContext(Dispatchers.Default) {
        // The order's own cafe becomes the selection and its menu is loaded only in pickup mode
        // with no cafe chosen; otherwise the current selection and menu are kept.
        if (cafe.useType == CafeListUseCase.Type.PICK_UP && cafe.selected == null) {
            cafe.selected = order.cafe
            foods.loadMenu(order.cafe.id)
        }
        // The bonus result is discarded, and a NetworkError does not stop the cart from being
        // refilled.
        try {
            // A null use type is treated as delivery, which sets the fourth MetaOrder argument to
            // 1.
            network.getBonuses(order.mapOrder(cafe.selected?.id, cafe.useType ?: CafeListUseCase.Type.DELIVERY))
        } catch (error: NetworkError) { /* ignore */ }
        order.products.forEach { product ->
            val unit = findUnit(product.id)
            // This throws if the product is absent from the current menu, for example when the
            // menu is not loaded.
            val foodsProduct = findProduct(product.id)!!
            // A product found only in a group's own product list has no unit, so the unit id
            // becomes 0 and null is passed first. Modifiers that cannot be resolved are dropped.
            cart.addProduct(unit?.id, OrderProduct(unit?.id ?: 0, foodsProduct, product.modifiers.mapNotNull {
                findModifier(foodsProduct, it.id)
            }), product.count)
        }
    }

    // === Helpers =========================================

    private fun HistoryOrder.mapOrder(cafe: Long? = null, delivery: CafeListUseCase.Type) = MetaOrder(
        cafe?.toInt(),
        0,
        0,
        if (delivery == CafeListUseCase.Type.DELIVERY) 1 else 0,
        products.map { product ->
            MetaOrderProduct(product.id, product.count, product.modifiers.map { it.id.toInt() }.toTypedArray())
        }.toTypedArray()
    )

    private fun findUnit(productId: Long): MetaUnit? = foods.menu?.menus?.let { menu ->
        var unit: MetaUnit? = null
        // The labeled break stops all three loops at the first item holding the product.
        jump@ for (tab in menu) {
            for (group in tab.children) {
                for (item in group.children) {
                    if (item.products?.any { it.id == productId } == true) {
                        unit = item
                        break@jump
                    }
                }
            }
        }
        unit
    }

    /**
     * Items' products are searched before the group's direct product list, and the first match
     * wins.
     */
    private fun findProduct(productId: Long): MetaProduct? = foods.menu?.menus?.let { menu ->
        for (tab in menu) {
            for (group in tab.children) {
                for (item in group.children) {
                    for (product in item.products ?: emptyArray()) {
                        if (product.id == productId) return@findProduct product
                    }
                }
                if (group.product.isNotEmpty()) {
                    for (product in group.product) {
                        if (product.id == productId) return@findProduct product
                    }
                }
            }
        }
        null
    }

    /**
     * The first modifier group containing the id is used. A missing dataModifiers entry makes the
     * whole function return null, and a null dataModifiers list throws.
     */
    private fun findModifier(product: MetaProduct, modifierId: Long): Modifier? =
        product.modifiers.firstNotNullOfOrNull { group ->
            group.children.firstOrNull { it.id == modifierId }?.let { source ->
                Modifier(source, foods.dataModifiers!!.firstOrNull { it.id == modifierId } ?: return null)
            }
        }

}
