/*
 * Hosts the pickup screen. On attach it sets the host's app bar title. It then inflates a layout
 * holding a tab bar and a view pager and links the two, so the tabs switch between the map and
 * list pages from CafePageAdapter.
 */
package ru.bradaza.melange.cafe.selectContainer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import moxy.MvpAppCompatFragment
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.cafe.CafeComponent
import ru.bradaza.melange.databinding.FragmentCafeContainerBinding
import ru.bradaza.melange.main.ui.AppbarContainer

class SelectCafesContainerFragment: MvpAppCompatFragment() {

    private lateinit var views: FragmentCafeContainerBinding

    private val component: CafeComponent = ComponentStorage.cafe

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as AppbarContainer).setTitle(getString(R.string.pickup))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        // The binding is kept so onViewCreated can reach the pager and tabs.
        views = FragmentCafeContainerBinding.inflate(inflater)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // childFragmentManager nests the pages under this fragment, so they follow its lifecycle.
        views.VPCafeContainerPager.adapter = CafePageAdapter(requireContext(), childFragmentManager)
        // Creates one tab per adapter page, titled by getPageTitle, and keeps tab and page
        // selection in sync.
        views.TLCafeContainerTabs.setupWithViewPager(views.VPCafeContainerPager)
    }
}
