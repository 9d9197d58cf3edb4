/*
 * Opens the promo tab on a fresh app and checks its four promos in order. The first promo opens
 * PromoDetailsActivity with its text, and the toolbar's navigation button finishes that screen.
 * The third promo starts a view intent to a web page instead of an app screen.
 */
package ru.bradaza.melange.cafe

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.promo.details.ui.PromoDetailsActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PromoTest {

    @Test
    fun promoTabListsPromosOnTheFirstVisitAndOpensTheirDetailsOrTheBrowser() {
        val main = AppDriver.main(pickup = false)
        main.findViewById<View>(R.id.bmi_main_promo).performClick()
        AppDriver.idle()
        val list = main.findViewById<RecyclerView>(R.id.rv_promos_list)
        AppDriver.waitUntil("promos") { list.childCount == 4 }
        assertEquals(listOf("Второй капучино в подарок", "Открылись на Некрасовской", "Мы в Instagram", "Меню на сайте"),
            AppDriver.texts(list))

        list.getChildAt(0).performClick()
        val details = AppDriver.next(PromoDetailsActivity::class.java, main)
        AppDriver.waitUntil("promo") { AppDriver.texts(details).contains("Второй капучино в подарок") }
        assertTrue(AppDriver.texts(details).contains("По будням с 8 до 10 утра при заказе навынос"))
        // The navigation control is found as the first ImageButton among the toolbar's children.
        details.findViewById<Toolbar>(R.id.tb_promo_toolbar).children.first { it is ImageButton }.performClick()
        assertTrue(details.isFinishing)
        AppDriver.back(main)

        list.getChildAt(2).performClick()
        // The third promo starts an intent rather than an app screen, so the test checks only the
        // intent's action and data.
        val browser = AppDriver.nextIntent()!!
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.instagram.com/cafe.example/", browser.dataString)
    }
}
