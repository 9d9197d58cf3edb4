/*
 * Follows the Firebase push token through the push and update2 prefs and the test server. The
 * token is stored unsent at start, sent after login, and re-sent when the service gets a new one.
 * Logout marks it unsent, and a token arriving after logout is stored but not sent.
 */
package ru.bradaza.melange.shell

import android.view.View
import backend.ApiServer
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.auth.LoginFlow
import ru.bradaza.melange.main.ui.MainActivity
import ru.bradaza.melange.push.FirebaseService
import ru.bradaza.melange.user.profileData.ProfileDataActivity

@RunWith(RobolectricTestRunner::class)
class PushTokenTest {

    @Test
    fun storedAtStartSentAfterLoginResentWhenNewUnsentAfterLogout() {
        AppDriver.reset()
        val prefs = AppDriver.app.getSharedPreferences("ID_DEFAULT", 0)
        // Pairs the stored token with the flag saying it was sent; the flag reads false when
        // absent.
        val pushed = { prefs.getString("push", null) to prefs.getBoolean("update2", false) }
        ShellFlow.toUseType().findViewById<View>(R.id.btn_usetype_delivery).performClick()
        val main = AppDriver.next(MainActivity::class.java)
        val token = FirebaseMessaging.getInstance().token.result
        AppDriver.waitUntil("token stored") { pushed() == (token to false) }

        AppDriver.tab(main, R.id.bmi_main_profile)
        LoginFlow.login(main)
        // The server keeps the token under the login phone prefixed with 7.
        AppDriver.waitUntil("token sent") { ApiServer.pushToken("7" + LoginFlow.PHONE) == token && pushed() == (token to true) }

        // The service is created directly so onNewToken can be called as Firebase would call it.
        val service = Robolectric.buildService(FirebaseService::class.java).create().get()
        service.onNewToken("renewed")
        AppDriver.waitUntil("new token sent") { ApiServer.pushToken("7" + LoginFlow.PHONE) == "renewed" && pushed() == ("renewed" to true) }

        AppDriver.tab(main, R.id.bmi_main_profile)
        main.findViewById<View>(R.id.tv_user_myData).performClick()
        val data = AppDriver.next(ProfileDataActivity::class.java)
        shadowOf(data).clickMenuItem(R.id.mi_profileData_logout)
        AppDriver.waitUntil("logout") { pushed() == ("renewed" to false) }
        // Logout also clears the token held by the request interceptor.
        assertEquals("", ComponentStorage.root.tokenInterceptor().token)

        service.onNewToken("later")
        AppDriver.waitUntil("new token stored") { pushed() == ("later" to false) }
        // The pause gives any send time to reach the server before the test checks that the server
        // still holds the earlier token.
        Thread.sleep(300)
        assertEquals("renewed", ApiServer.pushToken("7" + LoginFlow.PHONE))
        assertEquals("later" to false, pushed())
    }
}
