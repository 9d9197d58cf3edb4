/*
 * Supplies the pager with one PartFragment per menu part and uses each part's title as its tab
 * text.
 */
package ru.bradaza.melange.menu.cafeMenu.parts.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaPart
import ru.bradaza.melange.menu.cafeMenu.part.ui.PartFragment

class PartsAdapter(
    val fm: FragmentManager,
    val parts: Array<MetaPart>
): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Fragments are looked up by part title, so a fragment already held under that title is
        // reused; two parts with the same title would get the same fragment.
        var fragment = fm.findFragmentByTag(parts[position].title)
        if (fragment == null) {
            fragment = PartFragment(parts[position].id)
            fm.beginTransaction().add(fragment, parts[position].title)
        }
        return fragment
    }

    override fun getCount() = parts.size

    override fun getPageTitle(position: Int): CharSequence = parts[position].title
}
