/*
 * Checks the cart holding 2 cheesecakes and 1 croissant. It covers the total and bonus lines, and
 * plus and minus updating the count and total. Removing the last croissant drops its row, and
 * details open for product 2101. Removing the last cheesecake finishes the cart and empties the
 * main bag.
 */
package ru.bradaza.melange.order

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.details.screen.ui.DetailsActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CartTest {

    /**
     * Taps a button on a product's cart row, then lets queued main-thread work run, so callers
     * only wait on slower effects.
     */
    private fun press(cart: Activity, product: String, button: Int) {
        OrderFlow.row(cart, product).findViewById<View>(button).performClick()
        AppDriver.idle()
    }

    @Test
    fun cartChangesCountsAndTotalAndClosesWhenEmptied() {
        val main = AppDriver.main()
        OrderFlow.add(main, "Десерты", "Чизкейк", 2)
        OrderFlow.add(main, "Десерты", "Круассан", 1)
        val cart = OrderFlow.cart(main)
        // 2 x 180 + 120; the stand-in gives 5% of it as bonus
        assertEquals(listOf("Сумма заказа", "480 ₽", "Бонусов за заказ", "+24", "Оформить заказ"), OrderFlow.total(cart))
        assertEquals("2", OrderFlow.count(cart, "Чизкейк"))

        press(cart, "Чизкейк", R.id.ib_food_plus)
        AppDriver.waitUntil("new total") { OrderFlow.total(cart).contains("660 ₽") }
        assertEquals("3", OrderFlow.count(cart, "Чизкейк"))
        // Three cheesecakes at 180 make 540, and adding the 120 croissant gives 660. The bonus of
        // +33 is 5% of 660.
        assertEquals(listOf("Сумма заказа", "660 ₽", "Бонусов за заказ", "+33", "Оформить заказ"), OrderFlow.total(cart))

        press(cart, "Круассан", R.id.ib_food_minus)
        AppDriver.waitUntil("croissant removed") { AppDriver.find(cart, "Круассан") == null && OrderFlow.total(cart).contains("540 ₽") }
        assertEquals("3", OrderFlow.count(cart, "Чизкейк"))

        press(cart, "Чизкейк", R.id.iv_food_details)
        val details = AppDriver.nextIntent()!!
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        assertEquals(2101L, details.getLongExtra(DetailsActivity.PRODUCT_ID, 0))

        // Counts down from 3 cheesecakes: at 2 the total is 360, and at 1 it is 180, each being
        // left × 180.
        for (left in 2 downTo 1) {
            press(cart, "Чизкейк", R.id.ib_food_minus)
            AppDriver.waitUntil("$left left") { OrderFlow.total(cart).contains("${left * 180} ₽") }
            assertEquals("$left", OrderFlow.count(cart, "Чизкейк"))
        }
        // Removing the only remaining line closes the cart instead of showing an empty one.
        press(cart, "Чизкейк", R.id.ib_food_minus)
        AppDriver.waitUntil("closed") { cart.isFinishing }
        assertTrue(main.findViewById<View>(R.id.iv_bag_placeholder).isShown)
    }
}
