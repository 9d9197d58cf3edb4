/*
 * Checks that the bonus tab asks for login. Once logged in, it shows the user's code from the
 * server, the bonus title and a balance of 100 bonuses.
 */
package ru.bradaza.melange.user

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.auth.LoginFlow

@RunWith(RobolectricTestRunner::class)
class BonusCodeTest {

    @Test
    fun bonusTabAsksForLoginThenShowsTheBonusCodeAndBalance() {
        val main = AppDriver.main()
        AppDriver.tab(main, R.id.bmi_main_bonus)
        LoginFlow.login(main)
        AppDriver.tab(main, R.id.bmi_main_bonus)
        // The expected code is fetched from the server with the logged-in token, so the test does
        // not depend on which code the server assigns.
        val code = LoginFlow.data(LoginFlow.call("GET", "user/code/?token=" + ComponentStorage.root.tokenInterceptor().token))["code"].asInt
        // The safe call covers the view not being shown yet; a null text becomes the string
        // "null", which never equals the code.
        AppDriver.waitUntil("bonus code") { main.findViewById<TextView>(R.id.tv_bonuses_referralCode)?.text.toString() == "$code" }
        assertEquals("Бонусы", main.findViewById<TextView>(R.id.tv_main_title).text.toString())
        assertEquals("100 бонусов", main.findViewById<TextView>(R.id.tv_bonuses_count).text.toString())
    }
}
