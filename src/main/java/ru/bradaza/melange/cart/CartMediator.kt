/*
 * Ties stock limits to the cart. Once bind makes it the stock domain's interactor, incoming limits
 * are written into the order and the cart flow is refreshed. Bonus payment is then recomputed,
 * unless the order is empty.
 */
package ru.bradaza.melange.cart

import ru.bradaza.melange.application.network.entities.NetworkError
import ru.bradaza.melange.bonuses.BonusDomain
import ru.bradaza.melange.stock.ProductLimit
import ru.bradaza.melange.stock.StockDomain

class CartMediator(
    private val stock: StockDomain,
    private val bonus: BonusDomain,
    private val cart: CartInteractor
) : StockDomain.Interactor {

    fun bind() {
        stock.interactor = this
    }

    /**
     * A NetworkError from bonuses goes to stock.handleError first and is rethrown only when that
     * returns false; other exceptions propagate.
     */
    suspend fun refresh() {
        cart.update()
        try {
            bonus.bonusPay()
        } catch (e: NetworkError) {
            if (!stock.handleError(e)) {
                throw e
            }
        }
    }

    override suspend fun setLimits(limits: Array<ProductLimit>) {
        limits.forEach {
            cart.setProductLimit(it.id, it.limit)
        }
        cart.update()
        if (cart.order.orderListProducts.getFlattenOrder().isEmpty()) {
            return
        }

        refresh()
    }

    suspend fun updateBonuses() {
        try {
            bonus.calculateOrderBonus()
        } catch (e: NetworkError) {
            if (!stock.handleError(e)) {
                throw e
            }
        }
    }
}
