package ru.bradaza.melange.menu

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.main.ui.MainActivity

/** The menu area's tests, on a screen tall enough for a part's whole product list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
abstract class MenuTest

/** The menu area's way through the app, and the views a user taps there. */
object MenuFlow {

    /**
     * Activities are searched from their window's decor view; anything else must already be a View
     * or the cast throws.
     */
    fun root(screen: Any): View = if (screen is Activity) screen.window.decorView else screen as View

    /** The shown view with this id and text. */
    fun text(screen: Any, id: Int, text: String): TextView =
        AppDriver.shown(root(screen), id).map { it as TextView }.first { it.text.toString() == text }

    /** The list item (a child of a RecyclerView) that holds the shown text with this id. */
    fun item(screen: Any, id: Int, text: String): View {
        var view: View = text(screen, id, text)
        // Climbs until the parent is a RecyclerView; a view outside any list ends in a failed cast
        // at the top of the tree.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** A product row (menu list or cart) by its name. */
    fun row(screen: Any, name: String) = item(screen, R.id.tv_food_name, name)

    /** The pager of menu parts, once the menu is shown. */
    fun parts(main: MainActivity): ViewPager {
        // The pager exists before the menu loads; its adapter being set is the sign the parts are
        // ready.
        AppDriver.waitUntil("menu parts") { main.findViewById<ViewPager>(R.id.pages)?.adapter != null }
        return main.findViewById(R.id.pages)
    }

    /** Taps a group in the grid of the shown menu part. */
    fun openGroup(main: MainActivity, title: String) {
        // Waits for the group in the grid before tapping, then for product names as the sign the
        // list is shown.
        AppDriver.waitUntil("group $title") { AppDriver.shown(root(main), R.id.tv_group_name).any { (it as TextView).text == title } }
        item(main, R.id.tv_group_name, title).performClick()
        AppDriver.waitUntil("product list") { AppDriver.shown(root(main), R.id.tv_food_name).isNotEmpty() }
    }

    /** The switch of a modifier by its name (add dialog, details screen). */
    fun modifier(screen: Any, name: String): CompoundButton =
        (text(screen, R.id.tv_modifier_name, name).parent as View).findViewById(R.id.swt_modifier_toggle)

    /** The amount on the add bar of a screen. */
    fun amount(screen: Any) = AppDriver.shown(root(screen), R.id.tv_product_amount).joinToString { (it as TextView).text }

    /** The count shown on a row, "" when none. */
    fun count(row: View) = row.findViewById<TextView>(R.id.tv_food_count).let { if (it.isShown) it.text.toString() else "" }

    /** The number on the bag badge of a screen, "" when the bag is empty. */
    fun bag(screen: Any) = AppDriver.shown(root(screen), R.id.tv_bag_count).joinToString { (it as TextView).text }
}
