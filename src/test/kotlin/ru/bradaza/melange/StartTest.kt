/*
 * Checks the first-run launch. The manifest's launcher intent names SplashActivity, which starts
 * OnboardActivity only after about a second and then finishes itself.
 */
package ru.bradaza.melange

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import ru.bradaza.melange.onboard.ui.OnboardActivity
import ru.bradaza.melange.splash.ui.SplashActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherSplashOpensOnboardingAfterASecondOnTheFirstRun() {
        val launch = AppDriver.app.packageManager.getLaunchIntentForPackage(AppDriver.app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        // Frames only as the clock moves: the splash's endless gear animations would move it on by seconds.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Nothing has started after 900 ms, but the onboarding has started by 1100 ms. Together
        // these pin the splash delay between those two times.
        AppDriver.idle(900)
        assertNull(AppDriver.nextIntent())
        AppDriver.idle(200)
        AppDriver.next(OnboardActivity::class.java)
        // The splash finishes itself, so Back from the onboarding does not return to it.
        assertTrue(splash.isFinishing)
    }
}
