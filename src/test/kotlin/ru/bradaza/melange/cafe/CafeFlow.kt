/*
 * Shared UI steps for the cafe tests, run on live activities through AppDriver. booking goes from
 * the delivery menu through the cart and login, and returns the BookingActivity so a test can
 * continue from there. saveAddress fills in and submits an address form that a test has already
 * opened. The object keeps no state, so each step reads only the screen it is given.
 */
package ru.bradaza.melange.cafe

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.auth.LoginFlow
import ru.bradaza.melange.addresses.edit.ui.EditAddressActivity
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.booking.ui.BookingActivity
import ru.bradaza.melange.cart.ui.CartActivity
import ru.bradaza.melange.main.ui.MainActivity

/** The cafe area's steps that several tests take. */
object CafeFlow {

    /** From the delivery menu: puts [count] espresso tonics in the order, opens the cart and checks out, logging in. */
    fun booking(main: MainActivity, count: Int = 1): BookingActivity {
        AppDriver.waitUntil("menu") { AppDriver.texts(main).contains("Холодный кофе") }
        (AppDriver.shown(main.window.decorView, R.id.tv_group_name).first { (it as TextView).text == "Холодный кофе" }.parent as View)
            .performClick()
        AppDriver.waitUntil("products") { AppDriver.texts(main).contains("Эспрессо-тоник") }
        repeat(count) { n ->
            AppDriver.shown(main.window.decorView, R.id.relativeLayout)
                .first { it.findViewById<TextView>(R.id.tv_food_name).text == "Эспрессо-тоник" }
                .findViewById<View>(R.id.ib_food_plus).performClick()
            // Each pass waits until the order interactor counts n + 1, so with count = 2 the waits
            // see 1 and then 2. A tap that never registers shows up in this wait rather than later
            // in the cart.
            AppDriver.waitUntil("in the order") { ComponentStorage.order.interactor().getCount() == n + 1 }
        }
        main.findViewById<View>(R.id.bag_main).performClick()
        val cart = AppDriver.next(CartActivity::class.java, main)
        cart.findViewById<View>(R.id.btn_orderResume_buy).performClick()
        // The first tap on buy leads to login. After LoginFlow.login, the same button is tapped
        // again, and that second tap is the one expected to open the booking screen.
        LoginFlow.login(cart)
        cart.findViewById<View>(R.id.btn_orderResume_buy).performClick()
        return AppDriver.next(BookingActivity::class.java, cart)
    }

    /** On the address form: a name, street and house filled in, "remember" checked, saved. */
    fun saveAddress(form: EditAddressActivity, name: String) {
        form.findViewById<EditText>(R.id.et_editAddress_name).setText(name)
        form.findViewById<EditText>(R.id.et_editAddress_street).setText("Светланская")
        form.findViewById<EditText>(R.id.et_editAddress_build).setText("10")
        // The first child of this control row is clicked, and it is taken to be the "remember"
        // control from the doc comment above.
        form.findViewById<ViewGroup>(R.id.LL_editAddress_controll).getChildAt(0).performClick()
        form.findViewById<View>(R.id.btn_editAddress_ok).performClick()
    }
}
