/*
 * Opens a menu product's add dialog from its "+" and checks that the shown amount follows the
 * chosen variant, modifiers and quantity, that a rotation restores the dialog, and that Buy adds
 * the line. Traced: 150 with cow's milk, 200 after switching to oat milk, 240 for the second
 * variant, and 480 when the quantity is doubled. Buying that quantity of 2 makes both the row's
 * count and the bag read "2".
 */
package ru.bradaza.melange.menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R

class AddDialogTest : MenuTest() {

    @Test
    fun theAddDialogPricesTheChosenVariantAndModifiersAndBuyAddsTheLine() {
        val shown = AppDriver.main()
        MenuFlow.openGroup(shown, "Классика")
        assertEquals("от 150 ₽", MenuFlow.row(shown, "Капучино").findViewById<TextView>(R.id.tv_food_price).text.toString())
        MenuFlow.row(shown, "Капучино").findViewById<View>(R.id.ib_food_plus).performClick()
        AppDriver.idle()
        // A rotation restores the dialog with its unit and product.
        val main = AppDriver.recreate(shown)
        // After recreate, the latest dialog is the one the new activity restored.
        val dialog = ShadowDialog.getLatestDialog()
        val root = dialog.window!!.decorView
        assertEquals("Капучино", dialog.findViewById<TextView>(R.id.tv_addUnit_title).text.toString())
        assertTrue(MenuFlow.modifier(root, "Молоко коровье").isChecked)
        assertEquals("150 ₽", MenuFlow.amount(root))

        // One milk at most and at least: oat milk takes the place of cow's milk and cannot be unchecked.
        MenuFlow.modifier(root, "Молоко овсяное").performClick()
        // A second click on the checked oat milk must leave it checked, since one milk is
        // required.
        MenuFlow.modifier(root, "Молоко овсяное").performClick()
        assertTrue(MenuFlow.modifier(root, "Молоко овсяное").isChecked)
        assertFalse(MenuFlow.modifier(root, "Молоко коровье").isChecked)
        assertEquals("200 ₽", MenuFlow.amount(root))

        dialog.findViewById<ViewGroup>(R.id.radio_variants).getChildAt(1).performClick()
        assertEquals("240 ₽", MenuFlow.amount(root))
        dialog.findViewById<View>(R.id.iv_product_plus).performClick()
        assertEquals("480 ₽", MenuFlow.amount(root))

        dialog.findViewById<View>(R.id.btn_product_buy).performClick()
        // Waits until the row and the bag both count the two cups; only then is the dialog
        // expected to be closed.
        AppDriver.waitUntil("the line added") { MenuFlow.count(MenuFlow.row(main, "Капучино")) == "2" && MenuFlow.bag(main) == "2" }
        assertFalse(dialog.isShowing)
    }
}
