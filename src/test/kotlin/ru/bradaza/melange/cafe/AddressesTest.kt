package ru.bradaza.melange.cafe

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.addresses.edit.ui.EditAddressActivity
import ru.bradaza.melange.addresses.select.ui.AddressWidget
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.booking.ui.BookingActivity
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AddressesTest {

    /**
     * Every child of the addresses container is cast to AddressWidget, so a child of any other
     * type makes this throw.
     */
    private fun rows(booking: BookingActivity) =
        booking.findViewById<ViewGroup>(R.id.widget_booking_addresses).children.map { it as AddressWidget }.toList()

    /**
     * The texts of all rows in order; the tests compare this with bare names, so each row is
     * expected to show only its name.
     */
    private fun names(booking: BookingActivity) = rows(booking).flatMap { AppDriver.texts(it) }

    private fun room() = ComponentStorage.root.database().addresses.readAll().map { it.name }

    private fun server() = URL("https://api-server.example:34180/api/v1/user/addresses/?token=" +
        ComponentStorage.login.interactor().token).readText()

    @Test
    fun bookingAddsSelectsEditsAndDeletesAnAddress() {
        val booking = CafeFlow.booking(AppDriver.main(pickup = false))
        booking.findViewById<View>(R.id.tv_booking_newAddress).performClick()
        val add = AppDriver.next(EditAddressActivity::class.java, booking)
        // Pressing OK on the empty form must show the name, street and building errors, and must
        // not finish the screen.
        add.findViewById<View>(R.id.btn_editAddress_ok).performClick()
        for (id in listOf(R.id.tv_editAddresses_nameError, R.id.tv_editAddresses_streetError, R.id.tv_editAddresses_buildError))
            assertTrue(add.findViewById<View>(id).isShown)
        CafeFlow.saveAddress(add, "Дом")
        assertTrue(add.isFinishing)
        AppDriver.back(booking)
        // The new row shows only after booking has started again, so it is polled for.
        AppDriver.waitUntil("new address") { names(booking) == listOf("Дом") }
        assertEquals(listOf("Дом"), room())
        // A new address is the selection.
        assertTrue(rows(booking)[0].isChecked)

        // The row's edit control opens the same edit screen, filled in with the saved address.
        rows(booking)[0].edit.performClick()
        val edit = AppDriver.next(EditAddressActivity::class.java, booking)
        assertEquals("Светланская", edit.findViewById<EditText>(R.id.et_editAddress_street).text.toString())
        edit.findViewById<EditText>(R.id.et_editAddress_name).setText("Работа")
        edit.findViewById<View>(R.id.btn_editAddress_ok).performClick()
        AppDriver.back(booking)
        // The new name shows at once, but the database and the server copy are polled for.
        assertEquals(listOf("Работа"), names(booking))
        AppDriver.waitUntil("edit saved") { room() == listOf("Работа") && server().contains("Работа") }

        // A second address, the selection in its turn, is deleted; the first one can be chosen again.
        booking.findViewById<View>(R.id.tv_booking_newAddress).performClick()
        CafeFlow.saveAddress(AppDriver.next(EditAddressActivity::class.java, booking), "Офис")
        AppDriver.back(booking)
        AppDriver.waitUntil("second address") { names(booking) == listOf("Работа", "Офис") }
        // The newest address takes the selection from the first one.
        assertEquals(listOf(false, true), rows(booking).map { it.isChecked })
        rows(booking)[1].edit.performClick()
        val delete = AppDriver.next(EditAddressActivity::class.java, booking)
        // The last child of the control row is used as the delete button.
        delete.findViewById<ViewGroup>(R.id.LL_editAddress_controll).children.last().performClick()
        assertTrue(delete.isFinishing)
        AppDriver.back(booking)
        AppDriver.waitUntil("deleted") { names(booking) == listOf("Работа") }
        // With the selected address deleted, the remaining row can still be checked by a tap.
        rows(booking)[0].performClick()
        assertTrue(rows(booking)[0].isChecked)
        AppDriver.waitUntil("deleted on the server") { room() == listOf("Работа") && !server().contains("Офис") }
    }
}
