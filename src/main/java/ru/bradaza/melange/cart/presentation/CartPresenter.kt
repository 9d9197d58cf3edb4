/*
 * Drives the cart screen: it collects the order map from the interactor, turns each product and
 * count pair into a ViewProduct held in products, and pushes that list to the view. Increment and
 * decrement change a ViewProduct's count and redraw its row at once, then persist the change and
 * update bonuses in a coroutine, with blockCount dropping taps until that finishes. The stock
 * presenter attaches and detaches together with this one, and an empty cart sends the user back.
 */
package ru.bradaza.melange.cart.presentation

import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.launch

import moxy.MvpPresenter
import moxy.presenterScope

import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.cart.CartInteractor
import ru.bradaza.melange.cart.CartMediator
import ru.bradaza.melange.cart.presentation.entity.ViewProduct
import ru.bradaza.melange.order.list.domain.entity.OrderProduct
import ru.bradaza.melange.stock.StockPresenter

class CartPresenter(
    private val navigator: Compass,
    private val domain: CartInteractor,
    val stock: StockPresenter,
    private val mediator: CartMediator,
) : MvpPresenter<CartView>() {
    private var products: MutableList<ViewProduct> = emptyList<ViewProduct>().toMutableList()

    // Ignores further count changes until the current update has finished
    private var blockCount = false

    init {
        presenterScope.launch {
            // Each emission replaces the whole list, and an empty map both shows nothing and pops
            // the screen.
            domain.productsOrder.cancellable().collect { products ->
                viewState.show(mapOrder(products).toTypedArray())
                if (products.isEmpty()) {
                    navigator.back()
                }
            }
        }
    }

    override fun attachView(view: CartView?) {
        super.attachView(view)

        stock.attachView(view)

        mediator.bind()
        // The mediator is bound on every attach, before its refresh is launched in the presenter
        // scope.
        presenterScope.launch { mediator.refresh() }
    }

    override fun detachView(view: CartView?) {
        super.detachView(view)

        stock.detachView(view)
    }

    fun increment(product: ViewProduct) {
        // A null balance means no cap; otherwise the count stops at the balance, so balance 3 with
        // count 3 ignores the tap.
        if ((product.product.balance != null) && (product.product.balance == product.count)) return
        if (blockCount) return
        blockCount = true
        product.count = product.count + 1
        // The row index comes from the list last built by mapOrder.
        viewState.updateProduct(products.indexOf(product), product)
        presenterScope.launch {
            domain.addProduct(product, 1)
            mediator.updateBonuses()
            blockCount = false
        }
    }

    fun decrement(product: ViewProduct) {
        if (product.count == 0) return
        if (blockCount) return
        blockCount = true
        product.count = product.count - 1
        val indexProduct = products.indexOf(product)
        // Reaching zero removes the row and the local entry, and emptying the list navigates back
        // without waiting for the flow.
        if (product.count == 0) {
            viewState.removeProduct(indexProduct)
            products.remove(product)
            if (products.size == 0) {
                navigator.back()
            }
        } else {
            viewState.updateProduct(indexProduct, product)
        }
        presenterScope.launch {
            domain.removeProduct(product)
            mediator.updateBonuses()
            blockCount = false
        }
    }

    fun details(product: ViewProduct) {
        // No modifiers gives an empty array, not null: the array marks a cart line to edit.
        val modIds = product.modifiers?.map { it.id }?.toLongArray() ?: longArrayOf()
        navigator.navigateTo(
            Compass.Screens.Details2(
                unitId = product.unitId,
                productId = product.product.id,
                modifiers = modIds,
            )
        )
    }

    fun buy() {
        navigator.forward()
    }

    fun back() {
        navigator.back()
    }

    /**
     * Rebuilds products from scratch and returns that same list, so later indexOf calls look up
     * these new instances.
     */
    private fun mapOrder(products: Map<OrderProduct, Int>): List<ViewProduct> {
        this.products = products.map { pair ->
            ViewProduct(
                unitId = pair.key.unitId,
                product = pair.key,
                count = pair.value
            )
        }.toMutableList()
        return this.products
    }
}
