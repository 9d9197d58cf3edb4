/*
 * Checks that MainActivity, recreated as on a configuration change, comes back on the promo tab
 * with the promo title. It also checks that the bottom tabs still replace the container's fragment
 * afterwards.
 */
package ru.bradaza.melange.shell

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.main.ui.MainActivity
import ru.bradaza.melange.menu.deliveryMenuContainer.DeliveryHostFragment
import ru.bradaza.melange.promo.list.ui.PromoListFragment

@RunWith(RobolectricTestRunner::class)
class MainRecreateTest {

    @Test
    fun aRecreatedMainKeepsItsScreenAndTitleAndItsTabsStillSwitch() {
        AppDriver.reset()
        ShellFlow.toUseType().findViewById<View>(R.id.btn_usetype_delivery).performClick()
        // The controller is kept so the same activity can be recreated; it is built from the
        // intent the delivery button started.
        val controller = Robolectric.buildActivity(MainActivity::class.java, AppDriver.nextIntent()).setup()
        AppDriver.tab(controller.get(), R.id.bmi_main_promo)
        controller.recreate()
        AppDriver.idle()
        // recreate makes a new activity instance, so the activity is read from the controller
        // again.
        val main = controller.get()
        val content = { main.supportFragmentManager.findFragmentById(R.id.FL_main_container) }
        assertEquals(main.getString(R.string.promo_title), main.findViewById<TextView>(R.id.tv_main_title).text.toString())
        val before = content()
        assertTrue(before is PromoListFragment)
        AppDriver.tab(main, R.id.bmi_main_foods)
        assertTrue(content() is DeliveryHostFragment)
        // Switching must put in a new fragment, not keep the restored promo one.
        assertNotSame(before, content())
    }
}
