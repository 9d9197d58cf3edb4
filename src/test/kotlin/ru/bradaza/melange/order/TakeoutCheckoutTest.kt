/*
 * Follows a pickup order from the menu through the cart, login and takeout screen to the success
 * dialog and back to the main screen. It checks that the cafe picked in the menu and the cart's
 * total carry over to the takeout screen.
 */
package ru.bradaza.melange.order

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.main.ui.MainActivity
import ru.bradaza.melange.payTakeout.ui.PayTakeoutActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class TakeoutCheckoutTest {

    @Test
    fun takeoutCheckoutPlacesTheOrderAtTheChosenCafe() {
        val main = AppDriver.main(pickup = true)
        OrderFlow.cafe(main, OrderFlow.SNEGOVAYA)
        OrderFlow.add(main, "Десерты", "Чизкейк", 2)
        val takeout = OrderFlow.checkout(OrderFlow.cart(main), PayTakeoutActivity::class.java).get()
        // The chosen cafe's address must be among all the takeout screen's texts.
        assertTrue(AppDriver.texts(takeout).contains(OrderFlow.SNEGOVAYA))
        // Two cheesecakes at 180 ₽ each make 360 ₽, the second text of the total widget.
        assertEquals("360 ₽", OrderFlow.total(takeout)[1])

        OrderFlow.click(takeout, R.id.rb_takeout_paymentCash)
        OrderFlow.click(takeout, R.id.btn_orderResume_buy)
        assertEquals(
            listOf("Заказ принят! Заберите его в кафе «Авто-кафе на Снеговой» по адресу ${OrderFlow.SNEGOVAYA}.", "OK"),
            OrderFlow.dialogTexts()
        )
        // OK on the success dialog starts MainActivity, which next then takes.
        OrderFlow.dialogClick(R.id.btn_orderSuccessful_ok)
        AppDriver.next(MainActivity::class.java)
    }
}
