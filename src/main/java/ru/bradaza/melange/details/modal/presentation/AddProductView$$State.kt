/*
 * Moxy view state for AddProductView. Each view call is wrapped in a command, registered with
 * viewCommands, forwarded to every attached view, then marked applied. showUnit and showVariants
 * use AddToEndSingleStrategy, so only the latest of each is kept and replayed to views attaching
 * later. close uses OneExecutionStateStrategy, so it is delivered once rather than replayed on
 * every attach.
 */
package ru.bradaza.melange.details.modal.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.bradaza.melange.details.domain.FoodItem
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct

class `AddProductView$$State` : MvpViewState<AddProductView>(), AddProductView {

    inner class ShowUnitCommand(val unit: FoodItem)
        : ViewCommand<AddProductView>("showUnit", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: AddProductView) {
            mvpView.showUnit(unit)
        }
    }

    inner class CloseCommand : ViewCommand<AddProductView>(
        "close", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: AddProductView) {
            mvpView.close()
        }
    }

    override fun showUnit(unit: FoodItem) {
        val command = ShowUnitCommand(unit)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays queued from beforeApply and is delivered when a
        // view attaches.
        if (hasNotView()) return
        for (view in views) {
            view.showUnit(unit)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowVariantsCommand(val variants: Array<MetaProduct>, val selected: Int)
        : ViewCommand<AddProductView>(
            "showVariants", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: AddProductView) {
            mvpView.showVariants(variants, selected)
        }
    }

    override fun showVariants(variants: Array<MetaProduct>, selected: Int) {

        val command =
            ShowVariantsCommand(variants, selected)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showVariants(variants, selected)
        }
        viewCommands.afterApply(command)
    }

    override fun close() {
        val command =
            CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.close()
        }
        viewCommands.afterApply(command)
    }
}
