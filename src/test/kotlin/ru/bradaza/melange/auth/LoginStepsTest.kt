/*
 * Walks the login dialogs opened from the bonus tab through their failure paths. A short number is
 * refused with a toast. The code dialog's edit icon returns to the phone dialog with the number
 * kept, and its close icon dismisses every dialog. A wrong code raises an error dialog, and resend
 * appears only once the one-minute countdown ends. The test ends when a fresh correct code opens
 * registration, and it then checks that no background thread threw.
 */
package ru.bradaza.melange.auth

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.auth.code.ui.AuthCodeDialogFragment
import ru.bradaza.melange.auth.phone.ui.AuthPhoneDialogFragment
import ru.bradaza.melange.auth.registration.RegistrationDialogFragment
import ru.bradaza.melange.dialogs.ErrorDialog

@RunWith(RobolectricTestRunner::class)
class LoginStepsTest {

    @Test
    fun wrongNumberAndCodeAreRefusedEditGoesBackCloseEndsResendWaitsForTheCountdown() {
        // An exception on a background thread would end the app.
        val crashes = mutableListOf<Throwable>()
        // Exceptions are collected rather than thrown, so the last assertion can report every one
        // of them.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val main = AppDriver.main()
        AppDriver.tab(main, R.id.bmi_main_bonus)
        val fm = main.supportFragmentManager
        val phone = LoginFlow.dialog<AuthPhoneDialogFragment>(fm)!!.requireView()
        // With only five digits, Next has to refuse the number, so no code dialog opens.
        LoginFlow.type(phone.findViewById(R.id.et_auth_phone), "91234")
        phone.findViewById<View>(R.id.btn_auth_next).performClick()
        AppDriver.idle()
        assertEquals("Неверный номер телефона", ShadowToast.getTextOfLatestToast())
        assertNull(LoginFlow.dialog<AuthCodeDialogFragment>(fm))

        // type appends, so "91234" plus "56789" gives PHONE, 9123456789.
        LoginFlow.sendPhone(main, "56789")
        LoginFlow.dialog<AuthCodeDialogFragment>(fm)!!.requireView().findViewById<View>(R.id.iv_code_editNumber).performClick()
        AppDriver.idle()
        assertNull(LoginFlow.dialog<AuthCodeDialogFragment>(fm))
        val again = LoginFlow.dialog<AuthPhoneDialogFragment>(fm)!!.requireView()
        assertEquals("+7 (912) 345-67-89", again.findViewById<EditText>(R.id.et_auth_phone).text.toString())
        // Empty input resends the number that is still in the field.
        LoginFlow.sendPhone(main, "")
        LoginFlow.dialog<AuthCodeDialogFragment>(fm)!!.requireView().findViewById<View>(R.id.iv_code_close).performClick()
        AppDriver.idle()
        assertTrue(fm.fragments.none { it is DialogFragment })

        // After the close, tapping the tab opens the phone dialog again. sendPhone types nothing,
        // so it relies on the number still being filled in.
        AppDriver.tab(main, R.id.bmi_main_bonus)
        LoginFlow.sendPhone(main, "")
        val code = LoginFlow.dialog<AuthCodeDialogFragment>(fm)!!.requireView()
        val sent = ApiServer.lastCode("7" + LoginFlow.PHONE)!!
        // Adding one and wrapping at four digits always gives a code other than the one sent. For
        // example, "0999" becomes "1000" and "9999" becomes "0000".
        LoginFlow.enterCode(main, ((sent.toInt() + 1) % 10000).toString().padStart(4, '0'))
        AppDriver.waitUntil("error dialog") { ShadowDialog.getLatestDialog() is ErrorDialog }
        val error = ShadowDialog.getLatestDialog()
        assertEquals("Неверный код из СМС", error.findViewById<TextView>(R.id.tv_appError_message).text.toString())
        // Dismissing the error leaves the code dialog open for the retry below.
        error.findViewById<View>(R.id.btn_appError_main).performClick()

        val resend = code.findViewById<View>(R.id.btn_code_repeatCode)
        // It still reads 1:00 because idle() without millis has not moved the looper clock since
        // this code dialog opened.
        assertEquals("1:00", code.findViewById<TextView>(R.id.tv_code_timer).text.toString())
        assertFalse(resend.isShown)
        // 61 s of looper time runs past the 60 s countdown, which hides the timer and leaves
        // resend to tap.
        AppDriver.idle(61_000)
        assertFalse(code.findViewById<View>(R.id.FL_code_timerContainer).isShown)
        resend.performClick()
        // A new code (a new string even if its digits repeat) is sent, and the countdown starts again.
        AppDriver.waitUntil("new code") { ApiServer.lastCode("7" + LoginFlow.PHONE) !== sent }
        assertTrue(code.findViewById<View>(R.id.FL_code_timerContainer).isShown)
        // The backend was reset by main and holds no profile for this phone, so a correct code
        // leads to registration.
        LoginFlow.enterCode(main, ApiServer.lastCode("7" + LoginFlow.PHONE)!!)
        AppDriver.waitUntil("registration") { LoginFlow.dialog<RegistrationDialogFragment>(fm) != null }
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
