/*
 * Opens the cappuccino's details from the menu and checks the texts for sizes, prices, modifiers
 * and nutrition. Choosing size L with vanilla syrup changes the amount and the weight. Buying
 * closes the screen and adds one line, counted on both the menu row and the bag.
 */
package ru.bradaza.melange.menu

import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.details.screen.ui.DetailsActivity

class DetailsTest : MenuTest() {

    @Test
    fun detailsShowTheProductAndAddTheChosenVariantToTheOrder() {
        val main = AppDriver.main()
        MenuFlow.openGroup(main, "Классика")
        MenuFlow.row(main, "Капучино").findViewById<View>(R.id.iv_food_details).performClick()
        val details = AppDriver.next(DetailsActivity::class.java)
        assertTrue(AppDriver.texts(details).containsAll(listOf(
            "Капучино", "Капучино, 250 мл", "S 250 мл", "150 ₽", "M 350 мл", "190 ₽", "L 450 мл", "230 ₽",
            "Молоко коровье", "Молоко овсяное", "50 ₽", "Белки", "2.0 г (8.1 г)", "Вес", "400.0 г", "В корзину"
        )))
        assertEquals("150 ₽", MenuFlow.amount(details))
        details.findViewById<ViewGroup>(R.id.variants).getChildAt(2).performClick()
        MenuFlow.modifier(details, "Сироп ванильный").performClick()
        // The 260 total is L's 230 plus the syrup, which puts the syrup at 30.
        assertEquals("260 ₽", MenuFlow.amount(details))
        assertTrue(AppDriver.texts(details).contains("615.0 г"))
        details.findViewById<View>(R.id.btn_product_buy).performClick()
        assertTrue(details.isFinishing)
        AppDriver.waitUntil("the line added") { MenuFlow.count(MenuFlow.row(main, "Капучино")) == "1" && MenuFlow.bag(main) == "1" }
    }
}
