/*
 * Supplies a two-page pager where position 0 is the cafe map and position 1 the cafe list, with
 * page titles from string resources.
 */
package ru.bradaza.melange.cafe.selectContainer

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.bradaza.melange.R
import ru.bradaza.melange.cafe.selectContainer.cafes.list.ui.CafeListFragment
import ru.bradaza.melange.cafe.selectContainer.cafes.map.CafeMapFragment

/**
 * FragmentStatePagerAdapter is deprecated in androidx, so this annotation silences that warning.
 */
@Suppress("DEPRECATION")
class CafePageAdapter(val context: Context, val manager: FragmentManager):
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Indexed by position, so their order must match the position checks in getItem and
     * getPageTitle.
     */
    private val tags = arrayOf("map", "list")

    /**
     * Reuses a fragment already registered in manager under the position's tag, or creates a new
     * one; this class does not assign those tags itself.
     */
    override fun getItem(position: Int): Fragment =
        manager.findFragmentByTag(tags[position])
            ?: if (position == 0) CafeMapFragment() else CafeListFragment()


    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.cafes_map_title else R.string.cafes_list_title)

    /**
     * Must stay in step with the tags array and the position checks.
     */
    override fun getCount(): Int = 2
}
