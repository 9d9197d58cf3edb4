/*
 * Signs in, renames the user on the server, and checks that the profile tab shows the new name and
 * the bonus line instead of the name used at sign-in. It then taps each row: three rows must start
 * their activities, and the feedback row must show a dialog inside the profile fragment.
 */
package ru.bradaza.melange.user

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.agreements.Agreements
import ru.bradaza.melange.auth.LoginFlow
import ru.bradaza.melange.feedback.FeedbackDialogFragment
import ru.bradaza.melange.history.HistoryActivity
import ru.bradaza.melange.user.profile.ProfileFragment
import ru.bradaza.melange.user.profileData.ProfileDataActivity

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun profileTabShowsTheUserFromTheServerAndItsRowsOpenTheirScreens() {
        val main = LoginFlow.mainLoggedIn()
        // Renamed on the server since: the tab shows what the server has now.
        LoginFlow.registered(LoginFlow.PHONE, "Пётр Сидоров")
        AppDriver.tab(main, R.id.bmi_main_profile)
        // The first and last names are shown on separate lines, so the text to find contains a
        // line break.
        AppDriver.waitUntil("fresh user") { AppDriver.texts(main).contains("Пётр\nСидоров") }
        assertTrue(AppDriver.texts(main).containsAll(listOf("Профиль", "100 бонусов")))

        val rows = mapOf(
            R.id.tv_user_myData to ProfileDataActivity::class.java,
            R.id.tv_user_history to HistoryActivity::class.java,
            R.id.tv_user_terms to Agreements::class.java
        )
        for ((row, screen) in rows) {
            main.findViewById<View>(row).performClick()
            AppDriver.idle()
            assertEquals(screen.name, AppDriver.nextIntent()!!.component!!.className)
        }
        // Feedback opens no activity. Its dialog lives in the child fragment manager of the one
        // ProfileFragment, and single() fails if there is none or more than one.
        main.findViewById<View>(R.id.tv_user_feedback).performClick()
        AppDriver.idle()
        val profile = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        assertTrue(LoginFlow.dialog<FeedbackDialogFragment>(profile.childFragmentManager)!!.dialog!!.isShowing)
    }
}
