package ru.bradaza.melange

import android.Manifest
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import ru.bradaza.melange.main.ui.MainActivity
import ru.bradaza.melange.onboard.ui.OnboardActivity
import ru.bradaza.melange.useType.ui.UseTypeActivity
import java.time.Duration

/**
 * Drives the app as Android would under Robolectric: the activity an app screen starts is built from its intent,
 * the main looper runs what the app posts, and the backend stand-in answers the app's requests. A screen opened
 * here stops while another covers it and starts again ([back]) when that one finishes, as on Android.
 */
object AppDriver {
    /**
     * Starts the backend stand-in. On Android, Retrofit hands its callbacks to the main looper; it tells Android by
     * the VM name, which the host JVM lacks, so it is made to pick its Android platform before the app is created.
     */
    init {
        ApiServer.start()
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
    }

    /** Robolectric runs this before it creates the app for each test and the start runner (META-INF/services). */
    class Host : TestEnvironmentLifecyclePlugin {
        override fun onSetupApplicationState() {
            AppDriver
        }
    }

    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    /** The delivery/pickup choice that [main] went through, which stays open under the main screen. */
    lateinit var choice: UseTypeActivity

    val app get() = RuntimeEnvironment.getApplication()

    /** Fresh backend data for a test. */
    fun reset() {
        controllers.clear()
        ApiServer.reset()
    }

    /** Starts the app from its launcher activity, as the manifest declares it. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return open(intent)
    }

    /**
     * Launches the app with fresh backend data, leafs through the onboarding and picks delivery (or pickup);
     * with [location] the user allows location when the delivery/pickup screen asks.
     */
    fun main(pickup: Boolean = false, location: Boolean = false): MainActivity {
        reset()
        if (location) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        launch()
        idle(1500)
        val onboard = next(OnboardActivity::class.java)
        onboard.findViewById<ViewPager>(R.id.VP_onboard_slider).currentItem = 4
        onboard.findViewById<View>(R.id.iv_onboard_forward).performClick()
        idle()
        choice = next(UseTypeActivity::class.java)
        return useType(choice, pickup)
    }

    /** On the delivery/pickup choice: pickup or delivery, and the main screen over it. */
    fun useType(choice: UseTypeActivity, pickup: Boolean): MainActivity {
        choice.findViewById<View>(if (pickup) R.id.btn_usetype_pickup else R.id.btn_usetype_delivery).performClick()
        idle()
        return next(MainActivity::class.java, choice)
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
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        idle()
        return controller.get()
    }

    /** Recreates an open screen as a rotation does, with its saved state; returns the new instance. */
    fun <T : Activity> recreate(activity: T): T {
        val controller = controllers.remove(activity)!!.recreate()
        idle()
        controllers[controller.get()] = controller
        @Suppress("UNCHECKED_CAST")
        return controller.get() as T
    }

    /** The intent of the next activity the app started, or null. */
    fun nextIntent(): Intent? = shadowOf(app).nextStartedActivity

    /** Opens the next activity the app started, which must be of the given class; [below] stops under it. */
    fun <T : Activity> next(cls: Class<T>, below: Activity? = null): T {
        val intent = nextIntent() ?: error("no activity was started; expected ${cls.simpleName}")
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}, expected ${cls.name}" }
        below?.let { controllers[it]?.pause()?.stop() }
        return cls.cast(open(intent))
    }

    /** The screen over [activity] has finished: [activity] starts again. */
    fun back(activity: Activity) {
        controllers.getValue(activity).restart().resume()
        idle()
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

    /** The shown views with this id, in layout order. */
    fun shown(root: View, id: Int): List<View> = when {
        !root.isShown -> emptyList()
        root.id == id -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { shown(root.getChildAt(it), id) }
        else -> emptyList()
    }

    /** The shown TextView with this text, or null. */
    fun find(root: View, text: String): TextView? = when {
        !root.isShown -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    fun find(activity: Activity, text: String) = find(activity.window.decorView, text)
}
