/*
 * Checks the bag badge. The main screen shows a placeholder while the order is empty and the count
 * 3 after two cheesecakes and a croissant. The details screen's bag shows the same count, and
 * tapping it opens the cart.
 */
package ru.bradaza.melange.order

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.cart.ui.CartActivity
import ru.bradaza.melange.details.screen.ui.DetailsActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class BagTest {

    @Test
    fun bagCountsTheOrderItemsOnEachScreenAndOpensTheCart() {
        val main = AppDriver.main()
        assertTrue(main.findViewById<View>(R.id.iv_bag_placeholder).isShown)
        OrderFlow.add(main, "Десерты", "Чизкейк", 2)
        OrderFlow.add(main, "Десерты", "Круассан", 1)
        // The badge counts items, not lines: 2 cheesecakes and 1 croissant make 3.
        assertEquals("3", main.findViewById<TextView>(R.id.tv_bag_count).text.toString())
        assertFalse(main.findViewById<View>(R.id.iv_bag_placeholder).isShown)

        OrderFlow.row(main, "Чизкейк").findViewById<View>(R.id.iv_food_details).performClick()
        val details = AppDriver.next(DetailsActivity::class.java)
        val bag = details.findViewById<View>(R.id.bag_productDetails_cart)
        assertEquals(listOf("3"), AppDriver.texts(bag))
        // Only AppDriver.next checks that the cart opened; no assertion follows it.
        bag.performClick()
        AppDriver.next(CartActivity::class.java)
    }
}
