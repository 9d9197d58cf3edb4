package ru.bradaza.melange.cafe

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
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

    private fun rows(booking: BookingActivity) =
        booking.findViewById<ViewGroup>(R.id.widget_booking_addresses).children.map { it as AddressWidget }.toList()

    private fun names(booking: BookingActivity) = rows(booking).flatMap { AppDriver.texts(it) }

    private fun room() = ComponentStorage.root.database().addresses.readAll().map { it.name }

    private fun server() = URL("http://api-server.example:34180/api/v1/user/addresses/?token=" +
        ComponentStorage.login.interactor().token).readText()

    @Test
    fun bookingAddsSelectsEditsAndDeletesAnAddress() {
        val booking = CafeFlow.booking(CafeFlow.main(pickup = false))
        booking.findViewById<View>(R.id.tv_booking_newAddress).performClick()
        val add = CafeFlow.next(EditAddressActivity::class.java, booking)
        add.findViewById<View>(R.id.btn_editAddress_ok).performClick()
        for (id in listOf(R.id.tv_editAddresses_nameError, R.id.tv_editAddresses_streetError, R.id.tv_editAddresses_buildError))
            assertTrue(add.findViewById<View>(id).isShown)
        CafeFlow.saveAddress(add, "Дом")
        assertTrue(add.isFinishing)
        CafeFlow.back(booking)
        AppDriver.waitUntil("new address") { names(booking) == listOf("Дом") }
        assertEquals(listOf("Дом"), room())
        rows(booking)[0].performClick()
        assertTrue((rows(booking)[0] as Checkable).isChecked)

        rows(booking)[0].edit.performClick()
        val edit = CafeFlow.next(EditAddressActivity::class.java, booking)
        assertEquals("Светланская", edit.findViewById<EditText>(R.id.et_editAddress_street).text.toString())
        edit.findViewById<EditText>(R.id.et_editAddress_name).setText("Работа")
        edit.findViewById<View>(R.id.btn_editAddress_ok).performClick()
        CafeFlow.back(booking)
        assertEquals(listOf("Работа"), names(booking))
        AppDriver.waitUntil("edit saved") { room() == listOf("Работа") && server().contains("Работа") }

        rows(booking)[0].edit.performClick()
        val delete = CafeFlow.next(EditAddressActivity::class.java, booking)
        delete.findViewById<ViewGroup>(R.id.LL_editAddress_controll).children.last().performClick()
        assertTrue(delete.isFinishing)
        CafeFlow.back(booking)
        assertEquals(listOf<String>(), names(booking))
        AppDriver.waitUntil("deleted") { room().isEmpty() && server().contains("\"data\":[]") }
    }
}
