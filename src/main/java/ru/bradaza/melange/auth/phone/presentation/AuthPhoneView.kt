/*
 * Phone-entry screen operations; @AddToEndSingle keeps the latest call of each method for replay
 * to views that attach later.
 */
package ru.bradaza.melange.auth.phone.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface AuthPhoneView : MvpView {

    fun showPhone(phone: String)
    fun showError(error: Exception)
    fun showCodeMessage()

}
