/*
 * Opens the my-data screen for a signed-in user and checks that it shows the profile, then saves
 * twice. The first save has a one-word name and an email without a domain; it must show both error
 * views and leave the screen open. The second save has valid values and a new birthday and must
 * close the screen. The values are then read back from the server, so the test checks what was
 * sent, not only what the screen shows.
 */
package ru.bradaza.melange.user

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.auth.LoginFlow
import ru.bradaza.melange.customView.EditTextTitled
import ru.bradaza.melange.user.profileData.ProfileDataActivity

@RunWith(RobolectricTestRunner::class)
class ProfileDataTest {

    @Test
    fun myDataShowsTheProfileChecksNameAndEmailAndSavesTheEdits() {
        val main = LoginFlow.mainLoggedIn()
        AppDriver.tab(main, R.id.bmi_main_profile)
        main.findViewById<View>(R.id.tv_user_myData).performClick()
        AppDriver.idle()
        val data = AppDriver.next(ProfileDataActivity::class.java)
        fun field(id: Int) = data.findViewById<EditTextTitled>(id).edit
        // The profile appears only after the screen opens, so the other fields are checked once
        // the name has its expected value.
        AppDriver.waitUntil("profile") { field(R.id.et_profileData_name).text.toString() == "Иван Петров" }
        assertEquals("+7 (912) 345-67-89", field(R.id.et_profileData_phone).text.toString())
        assertEquals("ivan@example.com", field(R.id.et_profileData_email).text.toString())
        assertEquals("15 May 1990", data.findViewById<TextView>(R.id.tv_profileData_birthday).text.toString())

        field(R.id.et_profileData_name).setText("Иван")
        field(R.id.et_profileData_email).setText("ivan@")
        data.findViewById<View>(R.id.btn_profileData_save).performClick()
        AppDriver.idle()
        assertTrue(data.findViewById<View>(R.id.nameError).isShown && data.findViewById<View>(R.id.emailError).isShown)
        assertFalse(data.isFinishing)

        field(R.id.et_profileData_name).setText("Иван Сидоров")
        field(R.id.et_profileData_email).setText("sidorov@example.com")
        // Month 5 means June: the birthday expected below is 1991-06-20, so months are counted
        // from 0.
        LoginFlow.pickDate(data.findViewById(R.id.tv_profileData_birthday), 1991, 5, 20)
        data.findViewById<View>(R.id.btn_profileData_save).performClick()
        AppDriver.waitUntil("saved") { data.isFinishing }
        assertFalse(data.findViewById<View>(R.id.nameError).isShown || data.findViewById<View>(R.id.emailError).isShown)
        // A token in the query is enough, because the server falls back to it when the request has
        // no Authorization header.
        val user = LoginFlow.data(LoginFlow.call("GET", "user/?token=" + ComponentStorage.root.tokenInterceptor().token))
        assertEquals("Иван Сидоров sidorov@example.com 1991-06-20",
            listOf("name", "email", "birthday").joinToString(" ") { user[it].asString })
    }
}
