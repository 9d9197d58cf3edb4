/*
 * Drives MainActivity in delivery mode. The promo and food tabs swap the fragment in the main
 * container and become the selected tab. The bonus and profile tabs open the phone login dialog
 * while the foods tab stays selected. The bag opens the cart only once a product has been added.
 */
package ru.bradaza.melange.shell

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.auth.LoginFlow
import ru.bradaza.melange.auth.phone.ui.AuthPhoneDialogFragment
import ru.bradaza.melange.cart.ui.CartActivity
import ru.bradaza.melange.main.ui.MainActivity
import ru.bradaza.melange.menu.deliveryMenuContainer.DeliveryHostFragment
import ru.bradaza.melange.promo.list.ui.PromoListFragment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class MainTabsTest {

    @Test
    fun tabsSwitchTheContentBonusAndProfileAskForLoginAndTheBagOpensOnlyAFilledCart() {
        AppDriver.reset()
        ShellFlow.toUseType().findViewById<View>(R.id.btn_usetype_delivery).performClick()
        val main = AppDriver.next(MainActivity::class.java)
        val nav = main.findViewById<BottomNavigationView>(R.id.bnv_main_navigation)
        val content = { main.supportFragmentManager.findFragmentById(R.id.FL_main_container) }

        AppDriver.tab(main, R.id.bmi_main_promo)
        assertTrue(content() is PromoListFragment)
        assertEquals(R.id.bmi_main_promo, nav.selectedItemId)
        AppDriver.tab(main, R.id.bmi_main_foods)
        assertTrue(content() is DeliveryHostFragment)
        assertEquals(R.id.bmi_main_foods, nav.selectedItemId)

        for (tab in listOf(R.id.bmi_main_bonus, R.id.bmi_main_profile)) {
            AppDriver.tab(main, tab)
            // Without a login, each of these tabs shows the phone login dialog in the main
            // screen's fragment manager; closing it must leave no dialog there.
            val auth = LoginFlow.dialog<DialogFragment>(main.supportFragmentManager)
            assertTrue(auth is AuthPhoneDialogFragment)
            // The selection stays on the foods tab while login is asked for.
            assertEquals(R.id.bmi_main_foods, nav.selectedItemId)
            auth!!.requireView().findViewById<View>(R.id.iv_auth_close).performClick()
            AppDriver.idle()
            assertNull(LoginFlow.dialog<DialogFragment>(main.supportFragmentManager))
        }

        main.findViewById<View>(R.id.bag_main).performClick()
        // With an empty cart the bag starts no screen.
        assertNull(AppDriver.nextIntent())
        AppDriver.waitUntil("menu") { AppDriver.find(main.window.decorView, "Холодный кофе") != null }
        (AppDriver.find(main.window.decorView, "Холодный кофе")!!.parent as View).performClick()
        AppDriver.waitUntil("group") { AppDriver.find(main.window.decorView, "Эспрессо-тоник") != null }
        (AppDriver.find(main.window.decorView, "Эспрессо-тоник")!!.parent as View).findViewById<View>(R.id.ib_food_plus).performClick()
        // The bag's badge reads 1 once the plus has been handled; only then is the bag pressed
        // again to open the cart.
        AppDriver.waitUntil("bag") { AppDriver.find(main.findViewById(R.id.bag_main), "1") != null }
        main.findViewById<View>(R.id.bag_main).performClick()
        AppDriver.next(CartActivity::class.java)
    }
}
