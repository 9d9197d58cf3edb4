/*
 * Checks the feedback dialog opened from the profile. The support link starts nothing while no app
 * handles mail. Once test handlers for mailto and tel are registered, the support and call links
 * start choosers wrapping a mail intent and a dial intent. Sending a rating and text closes the
 * dialog, shows a toast and stores both on the test server.
 */
package ru.bradaza.melange.user

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import backend.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.auth.LoginFlow
import ru.bradaza.melange.feedback.FeedbackDialogFragment
import ru.bradaza.melange.user.profile.ProfileFragment

@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Test
    fun feedbackSendsStarsAndTextAndOffersMailAndDialWhenSomethingHandlesThem() {
        val main = LoginFlow.mainLoggedIn()
        AppDriver.tab(main, R.id.bmi_main_profile)
        main.findViewById<View>(R.id.tv_user_feedback).performClick()
        AppDriver.idle()
        // The dialog is looked up in ProfileFragment's child fragment manager, which the test
        // expects to hold it; single fails unless there is exactly one ProfileFragment.
        val fm = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().childFragmentManager
        val views = LoginFlow.dialog<FeedbackDialogFragment>(fm)!!.requireView()

        // Clears earlier started activities so the next check sees only what the support click
        // starts.
        shadowOf(AppDriver.app).clearNextStartedActivities()
        views.findViewById<View>(R.id.tv_feedback_support).performClick()
        // With no mail handler registered, the support click starts no activity.
        assertNull(AppDriver.nextIntent())
        handles(IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })
        handles(IntentFilter(Intent.ACTION_DIAL).apply { addDataScheme("tel") })
        views.findViewById<View>(R.id.tv_feedback_support).performClick()
        assertEquals("android.intent.action.SENDTO mailto:support@cafe.example", chosen())
        views.findViewById<View>(R.id.tv_feedback_callCenter).performClick()
        assertEquals("android.intent.action.DIAL tel:+70000000000", chosen())

        views.findViewById<RatingBar>(R.id.rb_feedback_rating).rating = 4f
        views.findViewById<EditText>(R.id.et_feedback_comment).setText("Вкусный кофе")
        views.findViewById<View>(R.id.btn_feedback_send).performClick()
        AppDriver.idle()
        assertEquals("Ваш отзыв успешно отправлен", ShadowToast.getTextOfLatestToast())
        assertNull(LoginFlow.dialog<FeedbackDialogFragment>(fm))
        AppDriver.waitUntil("feedback stored") { ApiServer.feedback().isNotEmpty() }
        // Exactly one entry is expected, with the rating stored as the whole number 4 and the
        // comment as typed.
        assertEquals(listOf(4, "Вкусный кофе"), ApiServer.feedback().single().let { listOf(it["rating"], it["text"]) })
    }

    private fun handles(filter: IntentFilter) {
        // One made-up handler activity per action, named after the filter's first action, so the
        // mail and dial handlers don't collide.
        val app = ComponentName("handler.app", "handler.app.Handler" + filter.getAction(0))
        // Implicit intents started as activities only match filters with the default category, so
        // the filter gets it.
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        shadowOf(AppDriver.app.packageManager).apply {
            addActivityIfNotPresent(app)
            addIntentFilterForActivity(app, filter)
        }
    }

    /** The action and address of the intent in the chooser the app started. */
    private fun chosen(): String {
        // The app starts a chooser that wraps the real intent in EXTRA_INTENT; that intent is
        // unwrapped to report its action and data.
        val chooser = AppDriver.nextIntent()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra overload is deprecated on newer API levels, so its warning
        // is suppressed.
        @Suppress("DEPRECATION")
        val intent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        return "${intent.action} ${intent.data}"
    }
}
