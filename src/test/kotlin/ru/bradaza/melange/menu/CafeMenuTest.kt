package ru.bradaza.melange.menu

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R

class CafeMenuTest : MenuTest() {

    @Test
    fun aChosenCafeShowsItsOwnMenuFromTheFirstPart() {
        val main = AppDriver.main(pickup = true)
        AppDriver.waitUntil("cafes") { AppDriver.shown(MenuFlow.root(main), R.id.tv_cafe_title).isNotEmpty() }
        MenuFlow.item(main, R.id.tv_cafe_title, "Владивосток, ул. Снеговая, 12").performClick()
        assertEquals(0, MenuFlow.parts(main).currentItem)
        // A rotation restores the part pages from their saved arguments.
        val rotated = AppDriver.recreate(main)
        MenuFlow.openGroup(rotated, "Сэндвичи")
        // Cafe 2 has no chicken sandwich left, while the delivery kitchen has three.
        val row = MenuFlow.row(rotated, "Сэндвич с курицей")
        assertTrue(row.findViewById<View>(R.id.tv_food_soldout).isShown)
    }
}
