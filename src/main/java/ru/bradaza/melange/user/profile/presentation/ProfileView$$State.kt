/*
 * Stands between ProfilePresenter and the attached ProfileView instances. Each show call wraps its
 * arguments in a command, records it in viewCommands, forwards the call to every attached view,
 * and then tells the command queue it was applied. All three commands use AddToEndSingleStrategy,
 * so the queue keeps only the newest command of each name and replays it to views that attach
 * later.
 */
package ru.bradaza.melange.user.profile.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {

    override fun showName(name: String) {
        val command = ShowNameCommand(name)
        viewCommands.beforeApply(command)
        // With no view attached, the command stays recorded by beforeApply and afterApply is
        // skipped.
        if (hasNotView()) return
        views.forEach { it.showName(name) }
        viewCommands.afterApply(command)
    }

    override fun showBonuses(bonuses: Int) {
        val command = ShowBonusesCommand(bonuses)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBonuses(bonuses) }
        viewCommands.afterApply(command)
    }

    override fun showFeedback() {
        val command = ShowFeedbackCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showFeedback() }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the name so the command can be applied again on replay.
     */
    inner class ShowNameCommand(
        val name: String
    ) : ViewCommand<ProfileView>("showName", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ProfileView) {
            mvpView.showName(name)
        }
    }

    inner class ShowBonusesCommand(
        val bonuses: Int
    ) : ViewCommand<ProfileView>("showBonuses", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ProfileView) {
            mvpView.showBonuses(bonuses)
        }
    }

    /**
     * Carries no data; its "showFeedback" name is what the strategy matches to replace an earlier
     * one.
     */
    inner class ShowFeedbackCommand : ViewCommand<ProfileView>("showFeedback", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: ProfileView) {
            mvpView.showFeedback()
        }
    }
}
