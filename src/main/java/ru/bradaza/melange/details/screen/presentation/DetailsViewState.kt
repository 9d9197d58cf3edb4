/*
 * Sits between the detail presenter and its views, turning each DetailsView call into a stored
 * command. Every method builds its command and passes it to viewCommands.beforeApply, which queues
 * it under the strategy. It then forwards the call to each attached view and reports afterApply.
 * With no view attached, the call stops after queuing, and the queued command is applied once a
 * view attaches. Each command uses AddToEndSingleStrategy, so the queue keeps only the newest
 * command of each kind.
 */
package ru.bradaza.melange.details.screen.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.bradaza.melange.details.domain.FoodItem
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.Food
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct

class `DetailsView$$State` : MvpViewState<DetailsView>(), DetailsView {

    override fun showUnit(unit: FoodItem) {
        val command = ShowUnitCommand(unit)
        this.viewCommands.beforeApply(command)
        // Returning here skips afterApply; the command recorded above waits for the next view to
        // attach.
        if (this.hasNotView()) {
            return
        }
        // Several views can be attached at once, and each receives the same arguments.
        for (view in this.views) {
            view.showUnit(unit)
        }
        this.viewCommands.afterApply(command)
    }


    override fun showVariants(variants: Array<MetaProduct>, selected: Int) {
        val command = ShowVariantsCommand(variants, selected)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showVariants(variants, selected)
        }
        this.viewCommands.afterApply(command)
    }


    override fun showBioProperties(cast: Food, properties: Food) {
        val command = ShowBioPropertiesCommand(cast, properties)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showBioProperties(cast, properties)
        }
        this.viewCommands.afterApply(command)

    }

    override fun hideCart() {
        val command = HideCartCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideCart()
        }
        this.viewCommands.afterApply(command)
    }


    /**
     * Command classes hold the call's arguments so apply can replay the call on a view later.
     */
    inner class ShowUnitCommand(val unit: FoodItem) :
        ViewCommand<DetailsView>("showUnit", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DetailsView) {
            mvpView.showUnit(unit)
        }
    }


    /**
     * The array reference is stored as is, so a replay sees whatever the array holds at that
     * moment.
     */
    inner class ShowVariantsCommand(val variants: Array<MetaProduct>, val selected: Int) :
        ViewCommand<DetailsView>("showVariants", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DetailsView) {
            mvpView.showVariants(variants, selected)
        }
    }


    inner class ShowBioPropertiesCommand(val cast: Food, val properties: Food) :
        ViewCommand<DetailsView>("showBioProperties", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DetailsView) {
            mvpView.showBioProperties(cast, properties)
        }
    }

    /**
     * Carries no arguments; replaying it just hides the cart again.
     */
    inner class HideCartCommand :
        ViewCommand<DetailsView>("hideCart", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DetailsView) {
            mvpView.hideCart()
        }
    }

}
