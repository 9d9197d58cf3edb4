package ru.bradaza.melange.shell

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import backend.ApiServer
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.auth.registration.RegistrationDialogFragment
import ru.bradaza.melange.onboard.ui.OnboardActivity
import ru.bradaza.melange.useType.ui.UseTypeActivity

/** Steps of the shell's flows that several tests take. */
object ShellFlow {
    const val PHONE = "+7 (912) 345-67-89"

    /** Launch, leaf through the onboarding to its last card and go forward: the delivery/pickup choice. */
    fun toUseType(): UseTypeActivity {
        AppDriver.launch()
        val onboard = AppDriver.next(OnboardActivity::class.java)
        onboard.findViewById<ViewPager>(R.id.VP_onboard_slider).currentItem = 4
        onboard.findViewById<View>(R.id.iv_onboard_forward).performClick()
        return AppDriver.next(UseTypeActivity::class.java).also {
            // The location permission request it starts stays unanswered.
            while (AppDriver.nextIntent() != null) Unit
        }
    }

    /** Clicks a bottom tab of the main screen. */
    fun tab(main: Activity, id: Int) {
        main.findViewById<View>(id).performClick()
        AppDriver.idle()
    }

    /** The dialog the activity shows now, or null. */
    fun dialog(activity: FragmentActivity): DialogFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.isAdded && !it.isRemoving }

    /** Logs in a new user through the auth dialogs the profile tab opens. */
    fun login(main: FragmentActivity) {
        tab(main, R.id.bmi_main_profile)
        val phone = dialog(main)!!.requireView()
        phone.findViewById<EditText>(R.id.et_auth_phone).setText(PHONE)
        phone.findViewById<View>(R.id.btn_auth_next).performClick()
        AppDriver.waitUntil("code dialog") { dialog(main)?.view?.findViewById<EditText>(R.id.et_code_1) != null }
        val code = dialog(main)!!.requireView()
        val digits = ApiServer.lastCode(PHONE)!!
        listOf(R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4).forEachIndexed { i, id ->
            code.findViewById<EditText>(id).setText(digits[i].toString())
        }
        code.findViewById<View>(R.id.btn_code_confirm).performClick()
        // A new user is asked to register next; the test leaves that out.
        AppDriver.waitUntil("registration") { dialog(main) is RegistrationDialogFragment }
        dialog(main)!!.requireView().findViewById<View>(R.id.iv_registration_close).performClick()
        AppDriver.idle()
    }
}
