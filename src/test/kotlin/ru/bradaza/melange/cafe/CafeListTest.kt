/*
 * Checks the cafe list tab in pickup mode. It expects four rows, each with its address and note
 * texts and its marker icon. It then checks that tapping the third row selects cafe 3 and shows
 * its menu, and that back returns to the tabbed cafe screen.
 */
package ru.bradaza.melange.cafe

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CafeListTest {

    @Test
    fun listShowsEachCafeAndARowOpensItsMenuUntilBack() {
        val main = AppDriver.main(pickup = true)
        // Tab index 1 holds the list. Its rows arrive asynchronously, so the test waits for
        // exactly four children before reading them.
        main.findViewById<TabLayout>(R.id.TL_cafeContainer_tabs).getTabAt(1)!!.view.performClick()
        val list = main.findViewById<RecyclerView>(R.id.rv_cafeList_list)
        AppDriver.waitUntil("cafes") { list.childCount == 4 }
        val rows = (0 until 4).map { list.getChildAt(it) }
        assertEquals(listOf(
            listOf("Владивосток, ул. Светланская, 33", "Зал на 40 мест, кухня для доставки"),
            listOf("Владивосток, ул. Снеговая, 12"),
            listOf("Владивосток, ул. Некрасовская, 48", "Только навынос"),
            listOf("Владивосток, ул. Верхнепортовая, 50", "Временно не принимает заказы"),
        ), rows.map { AppDriver.texts(it) })
        assertEquals(
            listOf(R.drawable.ic_geomarker_cafe, R.drawable.ic_geomarker_carcup, R.drawable.ic_geomarker_takeaway, R.drawable.ic_geomarker_cafe),
            rows.map { shadowOf(it.findViewById<ImageView>(R.id.iv_cafe_icon).drawable).createdFromResId })

        rows[2].performClick()
        AppDriver.waitUntil("cafe menu") { AppDriver.texts(main).contains("Холодный кофе") }
        // The third row maps to cafe id 3, which is read from the cafe domain's selection rather
        // than from the screen.
        assertEquals(3L, ComponentStorage.cafe.domain().selected?.id)
        main.onBackPressed()
        AppDriver.idle()
        assertTrue(AppDriver.texts(main).containsAll(listOf("На карте", "Списком", "Владивосток, ул. Снеговая, 12")))
    }
}
