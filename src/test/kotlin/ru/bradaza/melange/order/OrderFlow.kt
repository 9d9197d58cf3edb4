package ru.bradaza.melange.order

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.auth.LoginFlow
import ru.bradaza.melange.cart.ui.CartActivity
import java.net.HttpURLConnection
import java.net.URL

/** The order area's way through the app: menu to cart, login from the cart, views found by their text. */
object OrderFlow {
    const val SNEGOVAYA = "Владивосток, ул. Снеговая, 12"

    /** In pickup mode: the cafe list tab, then the cafe (its address is the row's title). */
    fun cafe(main: Activity, address: String) {
        main.findViewById<ViewPager>(R.id.VP_cafeContainer_pager).currentItem = 1
        AppDriver.waitUntil("cafes") { AppDriver.find(main, address) != null }
        tap(main, address)
        AppDriver.waitUntil("menu") { AppDriver.find(main, "Десерты") != null }
    }

    /** Clicks the text's nearest clickable view (a row, a list item, a check box). */
    fun tap(activity: Activity, text: String) {
        var v: View = AppDriver.find(activity, text)!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        AppDriver.idle()
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        AppDriver.idle()
    }

    /** The item_food row of a product on screen. */
    fun row(activity: Activity, title: String): View {
        var v: View = AppDriver.find(activity, title)!!
        while (v.id != R.id.relativeLayout) v = v.parent as View
        return v
    }

    fun count(activity: Activity, title: String) = row(activity, title).findViewById<TextView>(R.id.tv_food_count).text.toString()

    /** In the menu: opens a group (unless shown) and presses a product's "+" [times] times. */
    fun add(main: Activity, group: String, product: String, times: Int) {
        AppDriver.waitUntil("menu") { AppDriver.find(main, group) != null }
        if (AppDriver.find(main, product) == null) tap(main, group)
        repeat(times) { n ->
            row(main, product).findViewById<View>(R.id.ib_food_plus).performClick()
            AppDriver.waitUntil("count ${n + 1}") { count(main, product) == "${n + 1}" }
        }
    }

    /** Taps the bag: the cart opens. */
    fun cart(host: Activity): CartActivity {
        click(host, R.id.bag_main)
        return AppDriver.next(CartActivity::class.java)
    }

    /** Waits for the total widget's bonus, then gives its texts (title, total, struck total, bonus, button). */
    fun total(activity: Activity): List<String> {
        val bonus = activity.findViewById<TextView>(R.id.tv_orderResume_bonusForOrderCount)
        AppDriver.waitUntil("bonus") { bonus.isShown && bonus.text.isNotEmpty() }
        return AppDriver.texts(bonus.parent.parent as View)
    }

    /** The dialog shown last, once it is showing with texts: its texts. */
    fun dialogTexts(): List<String> {
        AppDriver.waitUntil("dialog") {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && AppDriver.texts(it.window!!.decorView).isNotEmpty() } == true
        }
        return AppDriver.texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    fun dialogClick(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        AppDriver.idle()
    }

    /**
     * Like AppDriver.next, but keeps the activity's controller: Android stops the activity while a screen it
     * started is on top (`pause().stop()`) and starts it again when that one is done (`restart().resume()`).
     */
    fun <T : Activity> open(cls: Class<T>): ActivityController<T> {
        val intent = AppDriver.nextIntent()!!
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}" }
        return Robolectric.buildActivity(cls, intent).setup().also { AppDriver.idle() }
    }

    /** Buy, the login it asks for, Buy again: the checkout screen. */
    fun <T : Activity> checkout(cart: CartActivity, cls: Class<T>): ActivityController<T> {
        click(cart, R.id.btn_orderResume_buy)
        LoginFlow.login(cart)
        click(cart, R.id.btn_orderResume_buy)
        return open(cls)
    }

    /** The same user orders from another device (a croissant at cafe 1, paid partly with 25 bonuses). */
    fun orderElsewhere() {
        val token = AppDriver.app.getSharedPreferences("ID_DEFAULT", 0).getString("RequestManager.TOKEN", "")
        val connection = URL("https://api-server.example:34180/api/v1/order/?token=$token").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.write(
            """{"cafe_id":1,"delivery":0,"payment":"CASH","pay_with_bonus":25,"products":[{"id":2102,"count":1}]}""".toByteArray()
        )
        check(connection.responseCode == 200)
    }
}
