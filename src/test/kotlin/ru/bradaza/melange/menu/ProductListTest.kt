/*
 * Checks a group's product list in the first menu part. The group strip lists that part's groups
 * with the opened one checked. The salmon sandwich shows its sold-out mark and no plus. Plus and
 * minus on the cheesecake move both its row count and the bag. The chicken sandwich's plus opens
 * the add dialog instead.
 */
package ru.bradaza.melange.menu

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R

class ProductListTest : MenuTest() {

    @Test
    fun aGroupListsItsPartWithStockAndPlusMinusChangeTheOrder() {
        val main = AppDriver.main()
        MenuFlow.parts(main)
        // Tab 0 is selected by hand because the delivery menu opens on its second part.
        main.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        MenuFlow.openGroup(main, "Сэндвичи")
        val strip = main.findViewById<RadioGroup>(R.id.groups)
        assertEquals(listOf("Сэндвичи", "Десерты"), (0 until strip.childCount).map { (strip.getChildAt(it) as RadioButton).text.toString() })
        assertTrue((strip.getChildAt(0) as RadioButton).isChecked)

        val soldOut = MenuFlow.row(main, "Сэндвич с лососем")
        assertTrue(soldOut.findViewById<View>(R.id.tv_food_soldout).isShown)
        assertFalse(soldOut.findViewById<View>(R.id.ib_food_plus).isShown)

        val cake = MenuFlow.row(main, "Чизкейк")
        assertEquals("180 ₽", cake.findViewById<TextView>(R.id.tv_food_price).text.toString())
        // After each step the test waits until the row and the bag agree: plus, plus, then minus
        // gives 1, 2, then 1.
        for ((button, count) in listOf(R.id.ib_food_plus to "1", R.id.ib_food_plus to "2", R.id.ib_food_minus to "1")) {
            MenuFlow.row(main, "Чизкейк").findViewById<View>(button).performClick()
            AppDriver.waitUntil("count $count") { MenuFlow.count(MenuFlow.row(main, "Чизкейк")) == count && MenuFlow.bag(main) == count }
        }

        MenuFlow.row(main, "Сэндвич с курицей").findViewById<View>(R.id.ib_food_plus).performClick()
        AppDriver.idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Сэндвич с курицей", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_addUnit_title).text.toString())
    }
}
