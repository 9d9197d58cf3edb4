/*
 * Signs in, opens the my-data screen from the profile tab and presses logout, then checks what
 * logout leaves behind: the screen it opens, an emptied token in the stored preferences and in the
 * request interceptor, a user record with an empty name, and a bonus tab that asks for the phone
 * sign-in again.
 */
package ru.bradaza.melange.user

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.auth.LoginFlow
import ru.bradaza.melange.auth.phone.ui.AuthPhoneDialogFragment
import ru.bradaza.melange.useType.ui.UseTypeActivity
import ru.bradaza.melange.user.profileData.ProfileDataActivity

@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun logoutInMyDataForgetsUserAndTokenAndReturnsToTheDeliveryChoice() {
        val main = LoginFlow.mainLoggedIn()
        AppDriver.tab(main, R.id.bmi_main_profile)
        main.findViewById<View>(R.id.tv_user_myData).performClick()
        AppDriver.idle()
        val data = AppDriver.next(ProfileDataActivity::class.java)
        data.findViewById<View>(R.id.mi_profileData_logout).performClick()
        AppDriver.idle()

        // This is the activity the logout click started; the !! fails the test if logout started
        // none.
        val intent = AppDriver.nextIntent()!!
        assertEquals(UseTypeActivity::class.java.name, intent.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an already running UseTypeActivity
        // in the task, so back does not return to the profile.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        val prefs = AppDriver.app.getSharedPreferences("ID_DEFAULT", 0)
        // The key must still be there: if logout had removed it, getString would return the null
        // default and this assertion would fail.
        assertEquals("", prefs.getString("RequestManager.TOKEN", null))
        assertTrue(prefs.getString("USER", null)!!.contains("\"name\":\"\""))
        // Later requests go out without the old "Authorization: Bearer" header.
        assertEquals("", ComponentStorage.root.tokenInterceptor().token)
        AppDriver.tab(main, R.id.bmi_main_bonus)
        assertNotNull(LoginFlow.dialog<AuthPhoneDialogFragment>(main.supportFragmentManager))
    }
}
