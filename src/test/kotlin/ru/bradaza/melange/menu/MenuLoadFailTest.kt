package ru.bradaza.melange.menu

import backend.ApiServer
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.dialogs.WaitingDialog

class MenuLoadFailTest : MenuTest() {

    @Test
    fun aFailedMenuLoadClosesTheWaitingDialog() {
        AppDriver.reset()
        ApiServer.stop()
        AppDriver.main()
        AppDriver.waitUntil("the waiting dialog shown and closed") {
            ShadowDialog.getShownDialogs().any { it is WaitingDialog } && ShadowDialog.getShownDialogs().none { it.isShowing }
        }
    }
}
