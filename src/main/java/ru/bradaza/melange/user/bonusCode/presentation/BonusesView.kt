/*
 * Screen contract; Moxy keeps only the latest call of each method for replay.
 */
package ru.bradaza.melange.user.bonusCode.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface BonusesView: MvpView {
    fun showBonuses(bonuses: Int)
    fun showReferralCode(referral: String)
}
