/*
 * Gives Moxy a new FeedbackView state object that buffers this presenter's view commands.
 */
package ru.bradaza.melange.feedback

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FeedbackPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FeedbackView$$State`()
}
