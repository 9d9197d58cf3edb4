/*
 * Fragment showing the cafe list: it inflates a RecyclerView, backs it with a CafeAdapter, and
 * lets Moxy deliver showCafes from the presenter into that adapter. Taps go back to the
 * presenter's selectCafe.
 */
package ru.bradaza.melange.cafe.selectContainer.cafes.list.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.cafe.cafeContainer.presentation.CafeContainerRouter
import ru.bradaza.melange.cafe.domain.Cafe
import ru.bradaza.melange.cafe.selectContainer.cafes.list.presentation.CafeListPresenter
import ru.bradaza.melange.cafe.selectContainer.cafes.list.presentation.CafeListView
import ru.bradaza.melange.databinding.FragmentCafeListBinding
import ru.bradaza.melange.utils.createTransparentRect
import ru.bradaza.melange.utils.dp
import ru.bradaza.melange.utils.setDivider

class CafeListFragment : MvpAppCompatFragment(), CafeListView {
    /**
     * The lambda touches presenter only when a row is tapped, not while the adapter is
     * constructed.
     */
    private val adapter = CafeAdapter { presenter.selectCafe(it) }
    private lateinit var views: FragmentCafeListBinding
    /**
     * moxyPresenter keeps the presenter across configuration changes, so the cafes load once, on
     * the first view attach.
     */
    private val presenter by moxyPresenter {
        CafeListPresenter(
                ComponentStorage.cafeContainer.cicerone().router as CafeContainerRouter,
                ComponentStorage.cafe.domain()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        views = FragmentCafeListBinding.inflate(inflater)

        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        views.rvCafeListList.apply {
            adapter = this@CafeListFragment.adapter
            // Rows are spaced by a transparent divider rect made with 0 and 16.dp.
            setDivider(createTransparentRect(0, 16.dp))
        }
    }

    /**
     * Reached through the Moxy view state on the main thread, and replaces all rows.
     */
    override fun showCafes(cafes: List<Cafe>) {
        adapter.setItems(cafes)
    }
}
