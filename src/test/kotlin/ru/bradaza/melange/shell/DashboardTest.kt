/*
 * Checks the hidden prefs dashboard reached by long-pressing the logo on the delivery/pickup
 * choice. It lists the stored preferences as key and value rows, Clear empties them, and Update
 * stores the push token again.
 */
package ru.bradaza.melange.shell

import android.view.View
import android.widget.ListView
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.DashboardActivity
import ru.bradaza.melange.R

@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    @Test
    fun longPressOnTheLogoListsThePrefsClearEmptiesThemUpdateStoresThePushToken() {
        AppDriver.reset()
        val choice = ShellFlow.toUseType()
        choice.findViewById<View>(R.id.iv_useType_logo).performLongClick()
        val dashboard = AppDriver.next(DashboardActivity::class.java)
        val list = dashboard.findViewById<ListView>(R.id.list)
        // The list's texts alternate key and value; chunked(2) pairs them, and a key with no value
        // maps to null. Idling first lets the list redraw after a click.
        val rows = { AppDriver.idle(); AppDriver.texts(list).chunked(2).associate { it[0] to it.getOrNull(1) } }
        val token = FirebaseMessaging.getInstance().token.result

        assertEquals(mapOf("onBoarding" to "true", "IS_FAQ_FINISHED" to "true", "push" to token, "update2" to "false"), rows())
        dashboard.findViewById<View>(R.id.clear).performClick()
        assertEquals(emptyMap<String, String>(), rows())
        dashboard.findViewById<View>(R.id.update).performClick()
        // After Update only the push entry is back, holding the same token.
        assertEquals(mapOf("push" to token), rows())
    }
}
