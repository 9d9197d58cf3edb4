/*
 * Hosts the promo list screen. It takes its presenter from the shared promo component, sets the
 * host activity's title and hands lists pushed by the presenter to the adapter. Taps on rows go
 * back to the presenter for navigation. The adapter lives as long as the fragment, while the
 * binding is set in onCreateView and must exist before onViewCreated uses it.
 */
package ru.bradaza.melange.promo.list.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.databinding.FragmentPromolistBinding
import ru.bradaza.melange.main.ui.AppbarContainer
import ru.bradaza.melange.promo.PromoComponent
import ru.bradaza.melange.promo.domain.Promo
import ru.bradaza.melange.promo.list.presentation.PromoListPresenter
import ru.bradaza.melange.promo.list.presentation.PromoListView
import ru.bradaza.melange.utils.createTransparentRect
import ru.bradaza.melange.utils.dp
import ru.bradaza.melange.utils.setDivider

class PromoListFragment :
    MvpAppCompatFragment(),
    PromoListView {

    private val component: PromoComponent = ComponentStorage.promos
    /**
     * The lambda reads presenter only when a row is tapped, so declaring the adapter before the
     * presenter delegate works.
     */
    private val adapter: PromoAdapter = PromoAdapter { presenter.onClickPromo(it) }
    private lateinit var views: FragmentPromolistBinding

    private val presenter: PromoListPresenter by moxyPresenter { component.promoListPresenter() }

    /**
     * A host activity that is not an AppbarContainer throws ClassCastException here.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity as AppbarContainer).setTitle(getString(R.string.promo_title))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout = FragmentPromolistBinding.inflate(inflater).also { views = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A transparent divider drawable adds spacing between rows.
        views.rvPromosList.setDivider(createTransparentRect(0, 16.dp))
        views.rvPromosList.adapter = adapter
    }

    override fun showPromos(promos: List<Promo>) {
        adapter.setPromos(promos)
    }
}
