/*
 * Declares the confirmation-code screen's operations; @OneExecution makes Moxy deliver each call
 * to a view once, without replaying it later.
 */
package ru.bradaza.melange.auth.code.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface AuthCodeView : MvpView {

    fun showPhoneNumber(phoneNumber: String)
    fun showError(exception: Exception)
    fun showTimerRemain(seconds: Int)
    fun showTimer(show: Boolean)
    fun showResendButton(show: Boolean)
    fun enableRepeat(enable: Boolean)
}
