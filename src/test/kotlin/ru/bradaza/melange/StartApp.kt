package ru.bradaza.melange

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): launches the app from its launcher activity under Robolectric, with the backend
 * stand-in running, and prints each screen it reaches until one waits for the user.
 * Not part of the test run (surefire's default names don't match it): `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        var screen: Activity = AppDriver.launch()
        while (true) {
            println("== ${screen.javaClass.name}")
            AppDriver.texts(screen).forEach { println("   $it") }
            // Each screen gets 1.5 s of looper time to start the next one. If none starts, the
            // screen is waiting for input.
            AppDriver.idle(1500)
            val intent = AppDriver.nextIntent() ?: break
            // The previous screen is neither paused nor stopped here.
            screen = AppDriver.open(intent)
        }
        println("== waiting for the user on ${screen.javaClass.simpleName}")
    }
}
