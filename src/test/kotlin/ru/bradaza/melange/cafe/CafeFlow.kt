package ru.bradaza.melange.cafe

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.auth.LoginFlow
import ru.bradaza.melange.addresses.edit.ui.EditAddressActivity
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.booking.ui.BookingActivity
import ru.bradaza.melange.cart.ui.CartActivity
import ru.bradaza.melange.main.ui.MainActivity
import ru.bradaza.melange.onboard.ui.OnboardActivity
import ru.bradaza.melange.useType.ui.UseTypeActivity

/**
 * The cafe area's way through the app. Screens opened here stop while another covers them and start again
 * ([back]) when it finishes, as Android does, so the app's Compass knows the screen on top.
 */
object CafeFlow {
    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    /** The delivery/pickup choice, which stays open under the main screen. */
    lateinit var choice: UseTypeActivity

    /** Launches the app with fresh backend data, goes through the onboarding and picks pickup or delivery. */
    fun main(pickup: Boolean): MainActivity {
        AppDriver.reset()
        // The user allows location when the delivery/pickup screen asks.
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        AppDriver.launch()
        AppDriver.idle(1500)
        val onboard = AppDriver.next(OnboardActivity::class.java)
        onboard.findViewById<ViewPager>(R.id.VP_onboard_slider).currentItem = 4
        onboard.findViewById<View>(R.id.iv_onboard_forward).performClick()
        choice = next(UseTypeActivity::class.java)
        return useType(choice, pickup)
    }

    fun useType(useType: UseTypeActivity, pickup: Boolean): MainActivity {
        useType.findViewById<View>(if (pickup) R.id.btn_usetype_pickup else R.id.btn_usetype_delivery).performClick()
        return next(MainActivity::class.java, useType)
    }

    /** Opens the next activity the app started, which must be of [cls]; [below] stops under it. */
    fun <T : Activity> next(cls: Class<T>, below: Activity? = null): T {
        val intent = AppDriver.nextIntent() ?: error("no activity was started; expected ${cls.simpleName}")
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}, expected ${cls.name}" }
        below?.let { controllers[it]?.pause()?.stop() }
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers[controller.get()] = controller
        AppDriver.idle()
        return controller.get()
    }

    /** The screen over [activity] has finished: [activity] starts again. */
    fun back(activity: Activity) {
        controllers.getValue(activity).restart().resume()
        AppDriver.idle()
    }

    /** The shown views with this id, in layout order. */
    fun shown(root: View, id: Int): List<View> = when {
        !root.isShown -> emptyList()
        root.id == id -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { shown(root.getChildAt(it), id) }
        else -> emptyList()
    }

    /** From the delivery menu: puts one espresso tonic in the order, opens the cart and checks out, logging in. */
    fun booking(main: MainActivity): BookingActivity {
        AppDriver.waitUntil("menu") { AppDriver.texts(main).contains("Холодный кофе") }
        (shown(main.window.decorView, R.id.tv_group_name).first { (it as TextView).text == "Холодный кофе" }.parent as View)
            .performClick()
        AppDriver.waitUntil("products") { AppDriver.texts(main).contains("Эспрессо-тоник") }
        shown(main.window.decorView, R.id.relativeLayout)
            .first { it.findViewById<TextView>(R.id.tv_food_name).text == "Эспрессо-тоник" }
            .findViewById<View>(R.id.ib_food_plus).performClick()
        AppDriver.waitUntil("in the order") { ComponentStorage.order.interactor().getCount() == 1 }
        main.findViewById<View>(R.id.bag_main).performClick()
        val cart = next(CartActivity::class.java, main)
        cart.findViewById<View>(R.id.btn_orderResume_buy).performClick()
        LoginFlow.login(cart)
        cart.findViewById<View>(R.id.btn_orderResume_buy).performClick()
        return next(BookingActivity::class.java, cart)
    }

    /** On the address form: a name, street and house filled in, "remember" checked, saved. */
    fun saveAddress(form: EditAddressActivity, name: String) {
        form.findViewById<EditText>(R.id.et_editAddress_name).setText(name)
        form.findViewById<EditText>(R.id.et_editAddress_street).setText("Светланская")
        form.findViewById<EditText>(R.id.et_editAddress_build).setText("10")
        form.findViewById<ViewGroup>(R.id.LL_editAddress_controll).getChildAt(0).performClick()
        form.findViewById<View>(R.id.btn_editAddress_ok).performClick()
    }
}
