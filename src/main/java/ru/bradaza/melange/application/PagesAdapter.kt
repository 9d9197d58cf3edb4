/*
 * Supplies a view pager from a fixed list of title and fragment pairs. getItem first looks up a
 * fragment tagged with that page's title, falling back to the supplied instance. Only the current
 * page is resumed.
 */
package ru.bradaza.melange.application

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PagesAdapter (
    private val context: Context,
    private val manager: FragmentManager,
    private vararg val items: Pair<String, Fragment>
) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment = manager.findFragmentByTag(
        getPageTitle(position)
    ) ?: items[position].second

    override fun getPageTitle(position: Int): String = items[position].first
}
