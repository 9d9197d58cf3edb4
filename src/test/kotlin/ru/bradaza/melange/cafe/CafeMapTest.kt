/*
 * Drives the Google Maps fragment under Robolectric. It waits for four markers and clicks the
 * third. It then checks that the marker's icon grows, that the camera centres on it at zoom 15 and
 * that the bottom sheet shows that cafe. Closing the sheet restores the icon, and the legend
 * dialog opens and closes. Finally, select on the sheet opens cafe 3's menu. Every step uses the
 * same marker and its starting icon width, so the order of the steps matters.
 */
package ru.bradaza.melange.cafe

import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.cafe.selectContainer.cafes.map.LegendMapDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CafeMapTest {

    @Test
    fun mapMarksEachCafeAndAMarkerOpensItsSheetWhoseSelectOpensTheMenu() {
        val main = AppDriver.main(pickup = true, location = true)
        val map = FragmentManager.findFragment<SupportMapFragment>(main.findViewById(R.id.fragment_cafeMap_map)).map!!
        AppDriver.waitUntil("markers") { map.markers.size == 4 }
        val marker = map.markers[2]
        // The width is read before any click, so that the later checks compare against the
        // unselected size.
        val width = marker.icon.bitmap.width
        val sheet = main.findViewById<View>(R.id.bottomSheet)
        val behavior = BottomSheetBehavior.from(sheet)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.state)

        assertTrue(map.clickMarker(marker))
        // The one-second idle lets work posted over that time run, such as the sheet settling,
        // before any state is read.
        AppDriver.idle(1000)
        // A selected marker is 1.4 times wider: a 100-pixel icon is expected at 140, and toInt
        // drops any fraction.
        assertEquals((width * 1.4).toInt(), marker.icon.bitmap.width)
        assertEquals(15f, map.cameraPosition.zoom)
        with(map.cameraPosition.target) { assertEquals(listOf(marker.position.latitude, marker.position.longitude), listOf(latitude, longitude)) }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
        assertEquals(listOf("Владивосток, ул. Некрасовская, 48", "Только навынос"),
            listOf(R.id.title, R.id.details).flatMap { AppDriver.texts(sheet.findViewById(it)) })

        sheet.findViewById<View>(R.id.close).performClick()
        AppDriver.idle(1000)
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, behavior.state)
        assertEquals(width, marker.icon.bitmap.width)

        main.findViewById<View>(R.id.btn_cafeMap_legend).performClick()
        val legend = ShadowDialog.getLatestDialog() as LegendMapDialog
        assertTrue(legend.isShowing)
        legend.findViewById<View>(R.id.btn_mapLegend_ok).performClick()
        assertFalse(legend.isShowing)

        // The marker is clicked again because close hid the sheet, so the sheet is open once more
        // before select is tapped.
        map.clickMarker(marker)
        AppDriver.idle(1000)
        sheet.findViewById<View>(R.id.select).performClick()
        AppDriver.waitUntil("cafe menu") { AppDriver.texts(main).contains("Холодный кофе") }
        assertEquals(3L, ComponentStorage.cafe.domain().selected?.id)
    }
}
