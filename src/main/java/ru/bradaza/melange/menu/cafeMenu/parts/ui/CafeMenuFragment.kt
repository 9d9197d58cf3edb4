/*
 * Shows the cafe menu as tabbed pages. The Moxy presenter drives the fragment through showLoading,
 * which toggles a waiting dialog, and showParts, which rebuilds the pager adapter from the given
 * parts.
 */
package ru.bradaza.melange.menu.cafeMenu.parts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.databinding.FragmentPartsBinding
import ru.bradaza.melange.dialogs.WaitingDialog
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaPart
import ru.bradaza.melange.menu.cafeMenu.parts.presentation.CafeMenuPresenter
import ru.bradaza.melange.menu.cafeMenu.parts.presentation.CafeMenuView

class CafeMenuFragment: MvpAppCompatFragment(), CafeMenuView {

    private val component = ComponentStorage.cafeMenu
    /**
     * Moxy keeps this presenter across configuration changes, so the component's factory runs only
     * when no stored instance exists.
     */
    private val presenter: CafeMenuPresenter by moxyPresenter { component.presenter() }
    lateinit var views: FragmentPartsBinding
    private var indicator: WaitingDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        views = FragmentPartsBinding.inflate(inflater)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Links the tab strip to the pager so that tab titles come from the adapter's page titles.
        views.tabs.setupWithViewPager(views.pages)
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            indicator = WaitingDialog(requireContext()).apply { show() }
        } else {
            // Cancelling the dialog and clearing the reference makes a later showLoading(false) do
            // nothing.
            indicator?.cancel()
            indicator = null
        }
    }

    override fun showParts(parts: Array<MetaPart>, selIndex: Int) {
        // Each call builds a new adapter on the child fragment manager and replaces all pages;
        // selIndex then picks the page shown first.
        views.pages.adapter = PartsAdapter(childFragmentManager, parts)
        views.pages.currentItem = selIndex
    }
}
