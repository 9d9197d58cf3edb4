/*
 * Checks the delivery/pickup choice screen. Delivery opens MainActivity with the foods tab and the
 * delivery menu; pickup opens it with the cafe tab and the cafe list. Back in delivery mode and
 * the burger in pickup mode finish the main screen. With no connection, a button only shows a
 * toast.
 */
package ru.bradaza.melange.shell

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.cafe.cafeContainer.CafeHostFragment
import ru.bradaza.melange.main.ui.MainActivity
import ru.bradaza.melange.menu.deliveryMenuContainer.DeliveryHostFragment

@RunWith(RobolectricTestRunner::class)
class UseTypeTest {

    /**
     * The bottom navigation's item ids in menu order; the two modes differ only in their first
     * tab.
     */
    private fun tabs(main: MainActivity) = main.findViewById<BottomNavigationView>(R.id.bnv_main_navigation).menu
        .let { menu -> (0 until menu.size()).map { menu.getItem(it).itemId } }

    @Test
    fun eachButtonOpensMainInItsModeBackAndBurgerReturnAndWithoutConnectionItOnlyTellsSo() {
        AppDriver.reset()
        val choice = ShellFlow.toUseType()

        choice.findViewById<View>(R.id.btn_usetype_delivery).performClick()
        val delivery = AppDriver.next(MainActivity::class.java)
        assertEquals(listOf(R.id.bmi_main_foods, R.id.bmi_main_promo, R.id.bmi_main_bonus, R.id.bmi_main_profile), tabs(delivery))
        assertTrue(delivery.supportFragmentManager.findFragmentById(R.id.FL_main_container) is DeliveryHostFragment)
        delivery.onBackPressedDispatcher.onBackPressed()
        // Back finishes the main screen, and the test goes on using the same choice screen.
        assertTrue(delivery.isFinishing)

        choice.findViewById<View>(R.id.btn_usetype_pickup).performClick()
        val pickup = AppDriver.next(MainActivity::class.java)
        assertEquals(listOf(R.id.bmi_main_cafe, R.id.bmi_main_promo, R.id.bmi_main_bonus, R.id.bmi_main_profile), tabs(pickup))
        assertTrue(pickup.supportFragmentManager.findFragmentById(R.id.FL_main_container) is CafeHostFragment)
        // In pickup mode the burger button finishes the main screen.
        pickup.findViewById<View>(R.id.iv_main_burger).performClick()
        assertTrue(pickup.isFinishing)

        // The cafes' load is what finds the connection missing.
        val cafes = ComponentStorage.cafe.domain()
        // getCafes is a suspend call, so runBlocking runs it on the test thread; the wait repeats
        // it until a non-empty list has loaded, and only then is connected turned off.
        AppDriver.waitUntil("cafes") { runBlocking { cafes.getCafes() }.isNotEmpty() }
        cafes.connected = false
        choice.findViewById<View>(R.id.btn_usetype_delivery).performClick()
        AppDriver.idle()
        assertEquals("Нет соединения с интернетом", ShadowToast.getTextOfLatestToast())
        // No screen is started; the toast is the only outcome.
        assertNull(AppDriver.nextIntent())
    }
}
