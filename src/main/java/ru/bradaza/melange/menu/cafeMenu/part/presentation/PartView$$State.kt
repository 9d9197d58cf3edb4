/*
 * Moxy view state for PartView. Each showGroups call is recorded as a command under the
 * add-to-end-single strategy, so only the latest group list is kept and replayed to views that
 * attach later.
 */
package ru.bradaza.melange.menu.cafeMenu.part.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaGroup

class `PartView$$State` : MvpViewState<PartView>(), PartView {

    override fun showGroups(groups: Array<MetaGroup>) {
        ShowGroupsCommand(groups).apply {
            viewCommands.beforeApply(this)
            // With no view attached, the command stays queued and is replayed on attach.
            if (hasNotView()) return
            views.forEach { it.showGroups(groups) }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowGroupsCommand(
        val groups: Array<MetaGroup>
    ) : ViewCommand<PartView>("showGroups", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PartView) {
            mvpView.showGroups(groups)
        }
    }
}
