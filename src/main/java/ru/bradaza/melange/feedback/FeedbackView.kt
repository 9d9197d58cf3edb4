/*
 * Feedback dialog contract. AddToEndSingle applies to both commands.
 */
package ru.bradaza.melange.feedback

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface FeedbackView: MvpView {
    fun showComplete()
    fun close()
}
