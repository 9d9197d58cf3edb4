package ru.bradaza.melange.auth

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import backend.ApiServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.shadows.ShadowDialog
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.auth.code.ui.AuthCodeDialogFragment
import ru.bradaza.melange.auth.phone.ui.AuthPhoneDialogFragment
import ru.bradaza.melange.auth.registration.RegistrationDialogFragment
import ru.bradaza.melange.main.ui.MainActivity

/** The auth area's way through the app: the login dialogs, and users made on the backend. */
object LoginFlow {

    /** The ten digits typed after the fixed "+7". */
    const val PHONE = "9123456789"

    /**
     * Logs in through the phone dialog open on [activity] (from a tab or checkout): types [phone], confirms the
     * SMS code and, when the server asks for it (a new user), registers as "Иван Петров", ivan@example.com, born
     * 15.05.1990. Returns when the flow has closed.
     */
    fun login(activity: FragmentActivity, phone: String = PHONE) {
        sendPhone(activity, phone)
        enterCode(activity, ApiServer.lastCode("7$phone")!!)
        AppDriver.waitUntil("code accepted") { dialog<AuthCodeDialogFragment>(activity.supportFragmentManager) == null }
        val registration = dialog<RegistrationDialogFragment>(activity.supportFragmentManager) ?: return
        val views = registration.requireView()
        views.findViewById<EditText>(R.id.et_registration_name).setText("Иван Петров")
        views.findViewById<EditText>(R.id.et_registration_email).setText("ivan@example.com")
        pickDate(views.findViewById(R.id.tv_registration_birthday), 1990, 4, 15)
        views.findViewById<View>(R.id.btn_registration).performClick()
        AppDriver.waitUntil("registration saved") { dialog<RegistrationDialogFragment>(activity.supportFragmentManager) == null }
    }

    /** Types [phone] into the phone dialog once it shows, taps Next and waits for the code dialog. */
    fun sendPhone(activity: FragmentActivity, phone: String = PHONE) {
        AppDriver.waitUntil("phone dialog") { dialog<AuthPhoneDialogFragment>(activity.supportFragmentManager) != null }
        val views = dialog<AuthPhoneDialogFragment>(activity.supportFragmentManager)!!.requireView()
        type(views.findViewById(R.id.et_auth_phone), phone)
        views.findViewById<View>(R.id.btn_auth_next).performClick()
        AppDriver.waitUntil("code dialog") { dialog<AuthCodeDialogFragment>(activity.supportFragmentManager) != null }
    }

    /** Launches the app to the main screen (delivery), opens the profile tab and logs in there. */
    fun mainLoggedIn(): MainActivity {
        val main = AppDriver.main()
        AppDriver.tab(main, R.id.bmi_main_profile)
        login(main)
        return main
    }

    /** Types [code] into the code dialog's four fields and confirms. */
    fun enterCode(activity: FragmentActivity, code: String) {
        val views = dialog<AuthCodeDialogFragment>(activity.supportFragmentManager)!!.requireView()
        listOf(R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4).forEachIndexed { i, id ->
            views.findViewById<EditText>(id).setText(code.substring(i, i + 1))
        }
        views.findViewById<View>(R.id.btn_code_confirm).performClick()
        AppDriver.idle()
    }

    /** Types [text] into a field one character at a time. */
    fun type(field: EditText, text: String) {
        text.forEach { field.append(it.toString()) }
    }

    /** Clicks [view], which opens a date picker, and picks the date (month from 0) in it. */
    fun pickDate(view: View, year: Int, month: Int, day: Int): DatePickerDialog {
        view.performClick()
        AppDriver.idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
        return picker
    }

    /** The dialog of this class shown by [fm], or null. */
    inline fun <reified T : DialogFragment> dialog(fm: FragmentManager): T? =
        fm.fragments.filterIsInstance<T>().firstOrNull { it.isAdded && !it.isRemoving }

    /** Gives the backend user of [phone] a profile named [name], as a sign-up on another device would. */
    fun registered(phone: String, name: String) {
        call("POST", "user/?phone=7$phone")
        val token = data(call("GET", "user/token/?phone=7$phone&password=${ApiServer.lastCode("7$phone")}"))["token"].asString
        call("PUT", "user/?token=$token&name=${URLEncoder.encode(name, "UTF-8")}&email=anna@example.com&birthday=1985-03-02")
    }

    /** The `data` of a backend reply. */
    fun data(reply: String): JsonObject = JsonParser().parse(reply).asJsonObject["data"].asJsonObject

    /** Calls the backend directly, e.g. `call("GET", "user/code/?token=...")`. */
    fun call(method: String, path: String): String =
        (URL("https://api-server.example:34180/api/v1/$path").openConnection() as HttpURLConnection).run {
            requestMethod = method
            inputStream.reader().readText()
        }
}
