/*
 * Declares the cart screen's view calls on top of StockView, each kept in Moxy's queue so its
 * latest call reaches views that reattach.
 */
package ru.bradaza.melange.cart.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

import ru.bradaza.melange.cart.presentation.entity.ViewProduct
import ru.bradaza.melange.stock.StockView

interface CartView : MvpView, StockView {
    @AddToEndSingle
    fun show(products: Array<ViewProduct>)

    @AddToEndSingle
    fun updateProduct(index: Int, product: ViewProduct)

    @AddToEndSingle
    fun removeProduct(index: Int)
}
