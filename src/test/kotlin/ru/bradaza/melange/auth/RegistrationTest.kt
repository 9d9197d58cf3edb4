/*
 * Registers a new phone number. After the SMS code the registration dialog opens. An incomplete
 * form marks all three fields as errors, and a complete one closes the dialog and is saved on the
 * backend. The test also checks the birthday picker's limits and the format in which the chosen
 * date is shown.
 */
package ru.bradaza.melange.auth

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.ApiServer
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.auth.registration.RegistrationDialogFragment

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    @Test
    fun aNewUserRegistersAfterTheCodeWithNameEmailAndBirthday() {
        val main = AppDriver.main()
        AppDriver.tab(main, R.id.bmi_main_profile)
        LoginFlow.sendPhone(main)
        LoginFlow.enterCode(main, ApiServer.lastCode("7" + LoginFlow.PHONE)!!)
        val fm = main.supportFragmentManager
        AppDriver.waitUntil("registration") { LoginFlow.dialog<RegistrationDialogFragment>(fm) != null }
        val form = LoginFlow.dialog<RegistrationDialogFragment>(fm)!!.requireView()
        val errors = listOf(R.id.tv_registration_nameError, R.id.tv_registration_emailError, R.id.tv_registration_birthdayError)
        form.findViewById<EditText>(R.id.et_registration_name).setText("Иван")
        // A one-word name, an email without a domain and no birthday each fail, so all three error
        // labels appear.
        form.findViewById<EditText>(R.id.et_registration_email).setText("ivan@")
        form.findViewById<View>(R.id.btn_registration).performClick()
        AppDriver.idle()
        assertTrue(errors.all { form.findViewById<View>(it).isShown })

        form.findViewById<EditText>(R.id.et_registration_name).setText("Иван Петров")
        form.findViewById<EditText>(R.id.et_registration_email).setText("ivan@example.com")
        // Month 4 counts from 0, so this is May, as the shown "15 May 1990" confirms.
        val picker = LoginFlow.pickDate(form.findViewById(R.id.tv_registration_birthday), 1990, 4, 15).datePicker
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Only the years of the limits are compared, so these checks hold on any day the test
        // runs.
        assertEquals(year - 14, Calendar.getInstance().apply { timeInMillis = picker.maxDate }.get(Calendar.YEAR))
        assertEquals(year - 100, Calendar.getInstance().apply { timeInMillis = picker.minDate }.get(Calendar.YEAR))
        assertEquals("15 May 1990", form.findViewById<TextView>(R.id.tv_registration_birthday).text.toString())
        form.findViewById<View>(R.id.btn_registration).performClick()
        AppDriver.waitUntil("registered") { fm.fragments.none { it is DialogFragment } }
        assertTrue(errors.none { form.findViewById<View>(it).isShown })

        AppDriver.tab(main, R.id.bmi_main_profile)
        AppDriver.waitUntil("profile") { AppDriver.texts(main).contains("Иван\nПетров") }
        // Reads the user back with the token the app holds, which shows the form reached the
        // server. The birthday comes back as 1990-05-15, with May as month 5.
        val user = LoginFlow.data(LoginFlow.call("GET", "user/?token=" + ComponentStorage.root.tokenInterceptor().token))
        assertEquals("ivan@example.com 1990-05-15", user["email"].asString + " " + user["birthday"].asString)
    }
}
