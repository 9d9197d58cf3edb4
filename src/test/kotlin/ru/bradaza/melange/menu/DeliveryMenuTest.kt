/*
 * Checks the menu pager while the menu loads. The waiting dialog stays shown until the data
 * arrives. After that there are two tabs, the second page is current, the dialog is gone and that
 * page lists its two groups.
 */
package ru.bradaza.melange.menu

import android.widget.TextView
import backend.ApiServer
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.dialogs.WaitingDialog

class DeliveryMenuTest : MenuTest() {

    @Test
    fun deliveryMenuShowsItsPartsFromTheSecondWithAWaitingDialogWhileLoading() {
        // The stand-in answers under its own lock: holding it keeps the menu loading.
        val main = synchronized(ApiServer) {
            AppDriver.main().also {
                AppDriver.idle()
                assertTrue(ShadowDialog.getLatestDialog() is WaitingDialog)
                assertTrue(ShadowDialog.getLatestDialog().isShowing)
            }
        }
        val pages = MenuFlow.parts(main)
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Еда", "Кофе"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, pages.currentItem)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The visible page is the child whose left edge equals the pager's scroll offset, because
        // ViewPager also keeps neighbouring pages as children.
        val page = (0 until pages.childCount).map(pages::getChildAt).first { it.left == pages.scrollX }
        assertEquals(listOf("Классика", "Холодный кофе"), AppDriver.shown(page, R.id.tv_group_name).map { (it as TextView).text.toString() })
        MenuFlow.openGroup(main, "Холодный кофе")
        // row throws from first when no such row exists, so this line asserts that the latte is
        // listed in the opened group.
        MenuFlow.row(main, "Айс-латте")
    }
}
