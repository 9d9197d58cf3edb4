/*
 * Walks a delivery checkout for 2 cheesecakes. Ordering without an address shows an error. An
 * address saved from the booking screen appears there and is picked, and the delivery time is set
 * to tomorrow at noon. Bonus payment is capped. Bonuses spent elsewhere make the first order
 * attempt fail with a dialog. Paying without bonuses then places the order and clears the bag.
 * screen holds the Robolectric controller, so the test can drive the booking screen's lifecycle
 * around the address form.
 */
package ru.bradaza.melange.order

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.addresses.edit.ui.EditAddressActivity
import ru.bradaza.melange.booking.ui.BookingActivity
import ru.bradaza.melange.main.ui.MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class DeliveryCheckoutTest {

    @Test
    fun deliveryCheckoutNeedsAnAddressCapsBonusesAndPlacesTheOrder() {
        val main = AppDriver.main()
        OrderFlow.add(main, "Десерты", "Чизкейк", 2)
        val screen = OrderFlow.checkout(OrderFlow.cart(main), BookingActivity::class.java)
        // 360 is 2 × 180, and the checkbox label shows the user's balance of 100 bonuses.
        val booking = screen.get()
        assertEquals("360 ₽", OrderFlow.total(booking)[1])
        assertEquals("Оплатить бонусами (100 бонусов)", booking.findViewById<TextView>(R.id.cb_booking_paymentBonuses).text.toString())

        OrderFlow.click(booking, R.id.rb_booking_paymentCash)
        OrderFlow.click(booking, R.id.btn_orderResume_buy)
        assertTrue(booking.findViewById<View>(R.id.tv_booking_addressError).isShown)

        OrderFlow.click(booking, R.id.tv_booking_newAddress)
        // The booking screen is paused and stopped by hand while the form is in front. It is
        // restarted and resumed afterwards, so its return path runs before the new address is
        // looked for.
        screen.pause().stop()
        val edit = AppDriver.next(EditAddressActivity::class.java)
        edit.findViewById<EditText>(R.id.et_editAddress_name).setText("Дом")
        edit.findViewById<EditText>(R.id.et_editAddress_street).setText("Светланская")
        edit.findViewById<EditText>(R.id.et_editAddress_build).setText("10")
        edit.findViewById<EditText>(R.id.et_editAddress_apartment).setText("5")
        OrderFlow.tap(edit, "Запомнить адрес")
        OrderFlow.click(edit, R.id.btn_editAddress_ok)
        assertTrue(edit.isFinishing)
        screen.restart().resume()
        AppDriver.waitUntil("address") { AppDriver.find(booking, "Дом") != null }
        OrderFlow.tap(booking, "Дом")

        // Delivery tomorrow at noon, through the date and time pickers
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        OrderFlow.click(booking, R.id.rb_bookingTime_selected)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        AppDriver.idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(12, 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        AppDriver.idle()
        // The expected label joins tomorrow's day and month with the 12:00 set in the time picker.
        val time = SimpleDateFormat("dd.MM").format(tomorrow.time) + " 12:00"
        assertEquals(time, booking.findViewById<TextView>(R.id.tv_bookingTime_selectedTime).text.toString())

        // At most a quarter of 360 and no more than the 100 the user has
        OrderFlow.click(booking, R.id.cb_booking_paymentBonuses)
        val crashes = mutableListOf<Throwable>() // an exception on the main thread would end the app
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        booking.findViewById<EditText>(R.id.et_booking_bonusPay).setText("99999999999") // past Int: ignored
        AppDriver.idle()
        assertEquals(listOf<Throwable>(), crashes)
        booking.findViewById<EditText>(R.id.et_booking_bonusPay).setText("500")
        // 500 is cut to 90, a quarter of 360, which is under the 100 held, so 10 remain.
        AppDriver.waitUntil("capped") { booking.findViewById<EditText>(R.id.et_booking_bonusPay).text.toString() == "90" }
        assertEquals("10 бонусов", booking.findViewById<TextView>(R.id.tv_booking_bonusRemain).text.toString())
        AppDriver.waitUntil("paid part") { OrderFlow.total(booking).contains("270 ₽") }
        // Paying 90 of 360 leaves 270 to pay. The +13 bonus is 5% of 270, which is 13.5 with the
        // fraction dropped.
        assertEquals(listOf("Сумма заказа", "360", "270 ₽", "Бонусов за заказ", "+13", "Оформить заказ"), OrderFlow.total(booking))

        OrderFlow.orderElsewhere() // spends 25 of the bonuses meanwhile
        OrderFlow.click(booking, R.id.btn_orderResume_buy)
        // After 25 are spent only 75 remain, fewer than the 90 applied, so the order fails with
        // the bonus error dialog.
        assertEquals("Бонусы недоступны", OrderFlow.dialogTexts()[0])
        OrderFlow.dialogClick(R.id.btn_bonusError_ok)

        // Unchecking bonus payment lets the same order go through with no bonuses used.
        OrderFlow.click(booking, R.id.cb_booking_paymentBonuses)
        OrderFlow.click(booking, R.id.btn_orderResume_buy)
        assertEquals(listOf("Заказ оформлен! Доставим по адресу ул. Светланская, 10 кв. 5. Время доставки: $time.", "OK"), OrderFlow.dialogTexts())
        OrderFlow.dialogClick(R.id.btn_orderSuccessful_ok)
        AppDriver.next(MainActivity::class.java)
        AppDriver.waitUntil("order cleared") { main.findViewById<View>(R.id.iv_bag_placeholder).isShown }
    }
}
