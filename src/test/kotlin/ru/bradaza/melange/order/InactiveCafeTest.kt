/*
 * Checks that paying cash for a takeout order at one particular cafe ends in an error dialog, not
 * in a placed order. The dialog says the cafe is not taking orders and gives a phone number to
 * call.
 */
package ru.bradaza.melange.order

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.payTakeout.ui.PayTakeoutActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class InactiveCafeTest {

    @Test
    fun takeoutAtACafeThatTakesNoOrdersShowsItsDialog() {
        val main = AppDriver.main(pickup = true)
        OrderFlow.cafe(main, "Владивосток, ул. Верхнепортовая, 50")
        OrderFlow.add(main, "Десерты", "Чизкейк", 1)
        // checkout presses Buy, logs in from the cart and presses Buy again, then returns the
        // takeout screen's controller; get() takes its activity.
        val takeout = OrderFlow.checkout(OrderFlow.cart(main), PayTakeoutActivity::class.java).get()
        OrderFlow.click(takeout, R.id.rb_takeout_paymentCash)
        OrderFlow.click(takeout, R.id.btn_orderResume_buy)
        assertEquals(listOf("Ошибка", "Кафе сейчас не принимает заказы, позвоните:", "+7 (423) 200-00-04", "OK"), OrderFlow.dialogTexts())
    }
}
