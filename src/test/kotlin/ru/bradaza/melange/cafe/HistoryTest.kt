/*
 * Places a delivery order through the checkout screens, then switches to pickup with no cafe
 * chosen. It checks that the profile history lists the order as order 1, dated today, with its
 * total and bonuses. The repeat button on the details screen then refills the cart with the same
 * product at a count of 2 and selects cafe 1. The steps depend on app state carried between
 * screens by AppDriver and ComponentStorage, so they must run in this order.
 */
package ru.bradaza.melange.cafe

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.addresses.edit.ui.EditAddressActivity
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.booking.ui.SuccessPurchaseDialog
import ru.bradaza.melange.cart.ui.CartActivity
import ru.bradaza.melange.history.HistoryActivity
import ru.bradaza.melange.history.details.HistoryDetailsActivity
import ru.bradaza.melange.main.ui.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class HistoryTest {

    @Test
    fun historyListsAnOrderWhoseDetailsRepeatItInPickupMode() {
        // An order made through delivery checkout.
        val booking = CafeFlow.booking(AppDriver.main(pickup = false, location = true), count = 2)
        booking.findViewById<View>(R.id.tv_booking_newAddress).performClick()
        // The address is created from the booking screen, and AppDriver.back then returns to it.
        // The address widget fills in later, which is why the test waits for one child.
        CafeFlow.saveAddress(AppDriver.next(EditAddressActivity::class.java, booking), "Дом")
        AppDriver.back(booking)
        val addresses = booking.findViewById<ViewGroup>(R.id.widget_booking_addresses)
        AppDriver.waitUntil("address") { addresses.childCount == 1 }
        addresses.getChildAt(0).performClick()
        booking.findViewById<View>(R.id.rb_booking_paymentCash).performClick()
        booking.findViewById<View>(R.id.btn_orderResume_buy).performClick()
        AppDriver.waitUntil("order") { ShadowDialog.getLatestDialog() is SuccessPurchaseDialog }
        // Only the end of the message is compared. With no time picked, the delivery time shows
        // the as-soon-as-possible text.
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView)[0].endsWith(". Время доставки: Как можно скорее."))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_orderSuccessful_ok).performClick()
        AppDriver.next(MainActivity::class.java, booking)

        // Back on the delivery/pickup choice: pickup, no cafe chosen yet.
        AppDriver.back(AppDriver.choice)
        val main = AppDriver.useType(AppDriver.choice, pickup = true)
        main.findViewById<View>(R.id.bmi_main_profile).performClick()
        AppDriver.idle()
        main.findViewById<View>(R.id.tv_user_history).performClick()
        val history = AppDriver.next(HistoryActivity::class.java, main)
        val list = history.findViewById<RecyclerView>(R.id.rv_history_list)
        AppDriver.waitUntil("history") { list.childCount == 1 }
        // Today's date is formatted with Russian month names. It is matched against the row's
        // second text, cut at its first line break.
        val date = SimpleDateFormat("dd MMMM yyyy", Locale("ru")).format(Date())
        assertEquals(listOf("Заказ №1", date), AppDriver.texts(list.getChildAt(0)).take(2).map { it.substringBefore("\n") })
        // The 400 total covers the two tonics ordered, and +20 is 5% of it.
        assertEquals(listOf("Новый", "Сумма", "400 ₽", "Бонусы", "+20"), AppDriver.texts(list.getChildAt(0)).drop(2))

        list.getChildAt(0).performClick()
        val details = AppDriver.next(HistoryDetailsActivity::class.java, history)
        assertEquals(listOf("Заказ №1"), AppDriver.texts(details.findViewById(R.id.tv_main_title)))
        assertTrue(AppDriver.texts(details).containsAll(listOf("Новый", "1.", "Эспрессо-тоник", "400 ₽", "+20", "Повторить заказ")))
        details.findViewById<View>(R.id.btn_orderResume_buy).performClick()
        // Repeating the order starts the cart asynchronously. The test waits until Robolectric
        // records a started activity, then AppDriver.next takes it.
        AppDriver.waitUntil("cart") { shadowOf(AppDriver.app).peekNextStartedActivity() != null }
        val cart = AppDriver.next(CartActivity::class.java, details)
        // The order's count comes back.
        assertTrue(AppDriver.texts(cart).containsAll(listOf("Эспрессо-тоник", "400 ₽", "2")))
        // Repeating the order in pickup mode sets cafe 1 as selected, although no cafe had been
        // chosen before.
        assertEquals(1L, ComponentStorage.cafe.domain().selected?.id)
    }
}
