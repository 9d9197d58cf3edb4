/*
 * Implements CartView by turning each call into a ViewCommand: the command first goes to
 * viewCommands.beforeApply, then, only when views are attached, runs on each of them and is passed
 * to afterApply. Moxy keeps the recorded commands and replays them to views that attach later,
 * following each command's strategy.
 */
package ru.bradaza.melange.cart.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.bradaza.melange.cart.presentation.entity.ViewProduct

class `CartView$$State`: MvpViewState<CartView>(), CartView {
    override fun show(products: Array<ViewProduct>) {
        val command = ShowCommand(products)
        viewCommands.beforeApply(command)
        // With no view attached, beforeApply has already recorded the command, so it still reaches
        // a view that attaches later.
        if (hasNotView()) return
        for (view in views) view.show(products)
        viewCommands.afterApply(command)
    }

    override fun updateProduct(index: Int, product: ViewProduct) {
        val command = UpdateProductCommand(index, product)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.updateProduct(index, product)
        viewCommands.afterApply(command)
    }

    override fun removeProduct(index: Int) {
        val command = RemoveProductCommand(index)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.removeProduct(index)
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showMessage(message)
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy drops the message from the queue once a view has shown it, while
     * the other three commands stay for replay.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<CartView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CartView) { mvpView.showMessage(message) }
    }

    /**
     * Under AddToEndSingleStrategy a new command of this kind replaces the older one in the queue,
     * so only the latest index is replayed.
     */
    inner class RemoveProductCommand(val index: Int) : ViewCommand<CartView>("removeProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartView) { mvpView.removeProduct(index) }
    }

    inner class UpdateProductCommand(val index: Int, val product: ViewProduct) : ViewCommand<CartView>("updateProduct", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartView) { mvpView.updateProduct(index, product) }
    }

    inner class ShowCommand(val products: Array<ViewProduct>) : ViewCommand<CartView>("show", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CartView) { mvpView.show(products) }
    }
}
