/*
 * Screen contract whose messages Moxy delivers once and does not replay.
 */
package ru.bradaza.melange.useType.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface UseTypeView : MvpView {
    fun showMessage(text: String)
}
