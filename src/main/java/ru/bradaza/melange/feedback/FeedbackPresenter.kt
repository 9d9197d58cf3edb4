/*
 * Handles the feedback dialog's actions. It closes the dialog, submits a rating, and navigates to
 * support or call-center screens through Compass. Every view update goes through viewState, so it
 * reaches the dialog even if the view is detached for a moment.
 */
package ru.bradaza.melange.feedback

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import ru.bradaza.melange.application.Compass

class FeedbackPresenter(
    private val compass: Compass,
    private val network: FeedbackNetwork
): MvpPresenter<FeedbackView>() {

    fun onCloseClick() {
        viewState.close()
    }

    fun rate(rate: Int, feedback: String) {
        // Sent in the background; the dialog closes without waiting for the response
        GlobalScope.launch {
            // runCatching swallows any network or server failure, so the user gets no error and
            // the app does not crash.
            runCatching { network.sendFeedback(rate, feedback) }
        }
        // Runs at once, whatever the send result. presenterScope is cancelled when the presenter
        // is destroyed.
        presenterScope.launch {
            viewState.showComplete()
            viewState.close()
        }
    }

    fun onSupportClick() {
        compass.navigateTo(Compass.Screens.Support())
    }

    fun onCallCenterClick() {
        compass.navigateTo(Compass.Screens.CallCenter())
    }

}
