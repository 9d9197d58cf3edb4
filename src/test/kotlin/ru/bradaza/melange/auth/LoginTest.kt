/*
 * Logs in a user who already has a backend profile. The phone dialog formats the typed digits, the
 * code dialog repeats the same number, and a correct code closes every dialog without asking for
 * registration. The test then checks that the token saved in shared preferences is the one the
 * interceptor sends, and that the profile tab shows the name stored on the backend.
 */
package ru.bradaza.melange.auth

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.auth.code.ui.AuthCodeDialogFragment
import ru.bradaza.melange.auth.phone.ui.AuthPhoneDialogFragment

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun profileTabLogsAKnownUserInWithTheSmsCode() {
        val main = AppDriver.main()
        // This has to come after main, which resets the backend data. It creates the profile as
        // another device would, so the app holds nothing about it locally.
        LoginFlow.registered(LoginFlow.PHONE, "Анна Смирнова")
        AppDriver.tab(main, R.id.bmi_main_profile)
        val fm = main.supportFragmentManager
        val phone = LoginFlow.dialog<AuthPhoneDialogFragment>(fm)!!.requireView()
        val field = phone.findViewById<EditText>(R.id.et_auth_phone)
        LoginFlow.type(field, LoginFlow.PHONE)
        // The ten typed digits come out behind the fixed +7, grouped as 3, 3, 2 and 2.
        assertEquals("+7 (912) 345-67-89", field.text.toString())

        phone.findViewById<TextView>(R.id.btn_auth_next).performClick()
        AppDriver.waitUntil("code dialog") { LoginFlow.dialog<AuthCodeDialogFragment>(fm) != null }
        assertEquals("Код отправлен по SMS", ShadowToast.getTextOfLatestToast())
        val code = LoginFlow.dialog<AuthCodeDialogFragment>(fm)!!.requireView()
        assertEquals("+7 (912) 345-67-89", code.findViewById<TextView>(R.id.tv_code_phone).text.toString())

        LoginFlow.enterCode(main, ApiServer.lastCode("7" + LoginFlow.PHONE)!!)
        AppDriver.waitUntil("flow closed") { fm.fragments.none { it is DialogFragment } }
        val token = AppDriver.app.getSharedPreferences("ID_DEFAULT", 0).getString("RequestManager.TOKEN", "")!!
        assertTrue(token.isNotEmpty())
        // The token goes on every later request as "Authorization: Bearer <token>".
        assertEquals(token, ComponentStorage.root.tokenInterceptor().token)
        AppDriver.tab(main, R.id.bmi_main_profile)
        // The name's two words are shown on two lines.
        assertTrue(AppDriver.texts(main).contains("Анна\nСмирнова"))
    }
}
