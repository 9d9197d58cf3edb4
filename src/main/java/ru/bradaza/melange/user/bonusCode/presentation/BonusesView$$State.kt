/*
 * Records each call as a ViewCommand before forwarding it to the attached views, so a view
 * attached later gets the latest state replayed. Under AddToEndSingleStrategy each command type
 * keeps only its newest instance: showBonuses(10) then showBonuses(25) leaves only
 * ShowBonusesCommand(25) queued.
 */
package ru.bradaza.melange.user.bonusCode.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

open class `BonusesView$$State` : MvpViewState<BonusesView>(), BonusesView {
    inner class ShowBonusesCommand(val bonuses: Int) :
        ViewCommand<BonusesView>("showBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusesView) {
            mvpView.showBonuses(
                bonuses
            )
        }
    }

    inner class ShowReferralCodeCommand(val referral: String) :
        ViewCommand<BonusesView>("showReferralCode", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: BonusesView) {
            mvpView.showReferralCode(
                referral
            )
        }
    }

    override fun showBonuses(bonuses: Int) {
        val viewCommand = ShowBonusesCommand(bonuses)
        // Queued before the no-view check, so the command is kept even when no view is attached.
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        val views = views
        for (view in views) {
            view.showBonuses(bonuses)
        }
        // Lets the strategy keep or drop the command now that the current views have received it.
        viewCommands.afterApply(viewCommand)
    }

    override fun showReferralCode(referral: String) {
        val viewCommand = ShowReferralCodeCommand(referral)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) {
            return
        }
        val views = views
        for (view in views) {
            view.showReferralCode(referral)
        }
        viewCommands.afterApply(viewCommand)
    }

}
