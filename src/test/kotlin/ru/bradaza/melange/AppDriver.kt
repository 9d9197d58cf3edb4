package ru.bradaza.melange

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.ApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bradaza.melange.main.ui.MainActivity
import ru.bradaza.melange.onboard.ui.OnboardActivity
import ru.bradaza.melange.useType.ui.UseTypeActivity
import java.time.Duration

/**
 * Drives the app as Android would under Robolectric: the activity an app screen starts is built from its intent,
 * the main looper runs what the app posts, and the backend stand-in answers the app's requests.
 */
object AppDriver {
    init {
        ApiServer.start()
    }

    val app get() = RuntimeEnvironment.getApplication()

    /** Fresh backend data for a test. */
    fun reset() = ApiServer.reset()

    /** Starts the app from its launcher activity, as the manifest declares it. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return open(intent)
    }

    /** Launches the app with fresh backend data, leafs through the onboarding and picks delivery (or pickup). */
    fun main(pickup: Boolean = false): MainActivity {
        reset()
        launch()
        idle(1500)
        val onboard = next(OnboardActivity::class.java)
        onboard.findViewById<ViewPager>(R.id.VP_onboard_slider).currentItem = 4
        onboard.findViewById<View>(R.id.iv_onboard_forward).performClick()
        idle()
        val useType = next(UseTypeActivity::class.java)
        useType.findViewById<View>(if (pickup) R.id.btn_usetype_pickup else R.id.btn_usetype_delivery).performClick()
        idle()
        return next(MainActivity::class.java)
    }

    /** Taps a bottom tab of the main screen. */
    fun tab(main: Activity, id: Int) {
        main.findViewById<View>(id).performClick()
        idle()
    }

    /** Builds and resumes the activity an intent names. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    /** The intent of the next activity the app started, or null. */
    fun nextIntent(): Intent? = shadowOf(app).nextStartedActivity

    /** Opens the next activity the app started, which must be of the given class. */
    fun <T : Activity> next(cls: Class<T>): T {
        val intent = nextIntent() ?: error("no activity was started; expected ${cls.simpleName}")
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}, expected ${cls.name}" }
        return cls.cast(open(intent))
    }

    /** Runs what is due on the main looper, after moving its clock on by [millis]. */
    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        if (millis > 0) looper.idleFor(Duration.ofMillis(millis)) else looper.idle()
    }

    /** Runs the main looper until [done] holds (network replies arrive on other threads), at most 10 s. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    /** The texts shown on a screen, top to bottom. */
    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)
}
