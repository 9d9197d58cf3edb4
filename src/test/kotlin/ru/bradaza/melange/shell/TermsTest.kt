/*
 * Checks that the terms entry in the logged-in profile opens the agreements screen. Its web view
 * loads the agreements page bundled in the app's assets, and that asset has content.
 */
package ru.bradaza.melange.shell

import android.view.View
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.agreements.Agreements
import ru.bradaza.melange.auth.LoginFlow
import ru.bradaza.melange.main.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class TermsTest {

    @Test
    fun profileTermsShowTheBundledAgreements() {
        AppDriver.reset()
        ShellFlow.toUseType().findViewById<View>(R.id.btn_usetype_delivery).performClick()
        val main = AppDriver.next(MainActivity::class.java)
        // The first profile tap asks for login; the second, after login, shows the profile with
        // its terms entry.
        AppDriver.tab(main, R.id.bmi_main_profile)
        LoginFlow.login(main)
        AppDriver.tab(main, R.id.bmi_main_profile)
        main.findViewById<View>(R.id.tv_user_terms).performClick()
        val terms = AppDriver.next(Agreements::class.java)
        // The web view is the first child of the activity's content view.
        val web = terms.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("file:///android_asset/agreements.html", shadowOf(web).lastLoadedUrl)
        assertTrue(terms.assets.open("agreements.html").readBytes().isNotEmpty())
    }
}
