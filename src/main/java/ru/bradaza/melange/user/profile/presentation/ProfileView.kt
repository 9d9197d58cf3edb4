/*
 * The calls the presenter makes on the profile screen, each queued add-to-end-single.
 */
package ru.bradaza.melange.user.profile.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ProfileView : MvpView {
    fun showName(name: String)
    fun showBonuses(bonuses: Int)
    fun showFeedback()
}
