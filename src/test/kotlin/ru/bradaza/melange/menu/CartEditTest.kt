/*
 * Checks editing cart lines through the details screen. The tonic is added with plus, and the iced
 * latte through its add dialog. Opening details from a cart line and buying there replaces that
 * line instead of adding a new one. The tonic's count goes from 1 to 2, the latte gains oat milk,
 * and the cart still holds exactly the two product names.
 */
package ru.bradaza.melange.menu

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.cart.ui.CartActivity
import ru.bradaza.melange.details.screen.ui.DetailsActivity

class CartEditTest : MenuTest() {

    /**
     * Gives the names of all shown product rows in the cart, so the test can catch a duplicate
     * line.
     */
    private fun lines(cart: CartActivity) =
        AppDriver.shown(MenuFlow.root(cart), R.id.tv_food_name).map { (it as TextView).text.toString() }

    private fun modifiers(cart: CartActivity, name: String) =
        MenuFlow.row(cart, name).findViewById<TextView>(R.id.tv_food_modifiers).text.toString()

    @Test
    fun detailsFromACartLineReplaceThatLineWithOrWithoutModifiers() {
        val main = AppDriver.main()
        MenuFlow.openGroup(main, "Холодный кофе")
        MenuFlow.row(main, "Эспрессо-тоник").findViewById<View>(R.id.ib_food_plus).performClick()
        AppDriver.waitUntil("tonic added") { MenuFlow.bag(main) == "1" }
        MenuFlow.row(main, "Айс-латте").findViewById<View>(R.id.ib_food_plus).performClick()
        AppDriver.idle()
        // The latte's plus opens an add dialog, unlike the tonic's, so the dialog's buy button
        // must be pressed before the bag reaches 2.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_product_buy).performClick()
        AppDriver.waitUntil("latte added") { MenuFlow.bag(main) == "2" }
        main.findViewById<View>(R.id.bag_main).performClick()
        val cart = AppDriver.next(CartActivity::class.java)

        MenuFlow.row(cart, "Эспрессо-тоник").findViewById<View>(R.id.iv_food_details).performClick()
        var details = AppDriver.next(DetailsActivity::class.java)
        // Details opened from a cart line hide their own bag shortcut and start from the line's
        // current count of 1.
        assertFalse(details.findViewById<View>(R.id.bag_productDetails_cart).isShown)
        assertEquals("1", details.findViewById<TextView>(R.id.tv_product_addCount).text.toString())
        details.findViewById<View>(R.id.iv_product_plus).performClick()
        details.findViewById<View>(R.id.btn_product_buy).performClick()
        AppDriver.waitUntil("tonic line of 2") { MenuFlow.count(MenuFlow.row(cart, "Эспрессо-тоник")) == "2" }

        MenuFlow.row(cart, "Айс-латте").findViewById<View>(R.id.iv_food_details).performClick()
        details = AppDriver.next(DetailsActivity::class.java)
        MenuFlow.modifier(details, "Молоко овсяное").performClick()
        details.findViewById<View>(R.id.btn_product_buy).performClick()
        AppDriver.waitUntil("latte with oat milk") { modifiers(cart, "Айс-латте") == "Молоко овсяное" }
        // The names are sorted so the order of rows doesn't matter. A third name would mean an
        // edit added a line instead of replacing one.
        assertEquals(listOf("Айс-латте", "Эспрессо-тоник"), lines(cart).sorted())
        assertEquals("2", MenuFlow.count(MenuFlow.row(cart, "Эспрессо-тоник")))
    }
}
