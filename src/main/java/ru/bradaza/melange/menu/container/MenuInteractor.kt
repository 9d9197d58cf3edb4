/*
 * Holds the menu selection: the current part, the chosen unit and product, and a one-shot callback
 * that runs when a product is added to the cart. The group lookups read part, so part must be set
 * before they are called.
 */
package ru.bradaza.melange.menu.container

import javax.inject.Inject
import ru.bradaza.melange.data.network.BaseResponse
import ru.bradaza.melange.data.network.ResponseCallback
import ru.bradaza.melange.foods.FoodsInteractor
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.DataModifier
import ru.bradaza.melange.menu.container.domain.entities.Group
import ru.bradaza.melange.menu.container.domain.entities.Part
import ru.bradaza.melange.menu.container.domain.entities.Product
import ru.bradaza.melange.menu.container.domain.entities.Unit as MenuUnit
import ru.bradaza.melange.menu.container.network.NetworkMenu
import ru.bradaza.melange.order.OrderInteractor

class MenuInteractor @Inject constructor (
    private val foods: FoodsInteractor,
    val order: OrderInteractor
) {

    var part: Part? = null

    var unit: MenuUnit? = null
    var product: Product? = null

    /**
     * Cleared after its first call in addToCart, so each callback that is set runs at most once.
     */
    var callback: ((Product) -> Unit)? = null

    /**
     * Returns the child group whose product list contains the variant's id; throws
     * NullPointerException if part is null or if no group matches.
     */
    fun getGroupByVariant(variant: Product): Group {
        return part!!.children
            .find { part -> part.product.find { product -> product.id == variant.id } != null }!!
    }

    /**
     * Searches each group's children for the unit's id in the same way, and fails in the same
     * cases.
     */
    fun getGroupByUnit(unit: MenuUnit): Group {
        return part!!.children
            .find { part -> part.children.find { child -> child.id == unit.id } != null }!!
    }

    suspend fun addToCart(unit: MenuUnit?, product: Product, count: Int) {
        callback?.let {
            it.invoke(product)
            callback = null
        }
    }

    fun getModifier(id: Long): DataModifier? {
        return null
    }

    fun loadMenu(callback: ResponseCallback<BaseResponse<NetworkMenu>>) {

    }

    fun select(unit: MenuUnit) {
        this.unit = unit
        // Both branches take the first product, so a null or empty products array throws.
        this.product = unit.products!!
            .let { if (it.size == 3) it[0] else it[0] }
    }

    fun select(product: Product) {
        // Clearing unit records that the product was chosen directly rather than through a unit.
        unit = null
        this.product = product
    }
}
