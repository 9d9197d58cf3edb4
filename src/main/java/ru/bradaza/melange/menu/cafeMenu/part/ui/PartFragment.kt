/*
 * Screen showing the groups of one menu part in a grid list. The part id travels in the fragment
 * arguments. When Moxy asks for the presenter, provide builds a PartComponent on the stored cafe
 * menu component, injects the presenter and returns it. The view is inflated in onCreateView and
 * the adapter is created in onViewCreated; showGroups feeds that adapter, so it depends on
 * onViewCreated having run first.
 */
package ru.bradaza.melange.menu.cafeMenu.part.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.databinding.FragmentGridBinding
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaGroup
import ru.bradaza.melange.menu.cafeMenu.part.DaggerPartComponent
import ru.bradaza.melange.menu.cafeMenu.part.PartComponent
import ru.bradaza.melange.menu.cafeMenu.part.PartModule
import ru.bradaza.melange.menu.cafeMenu.part.presentation.PartPresenter
import ru.bradaza.melange.menu.cafeMenu.part.presentation.PartView

class PartFragment(
    partId: Long = 0
) : MvpAppCompatFragment(), PartView {

    private val PART_ID = "part_id"

    init {
        arguments = bundleOf(PART_ID to partId)
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: PartPresenter

    @ProvidePresenter
    fun provide(): PartPresenter {
        component = DaggerPartComponent.builder()
            .cafeMenuComponent(ComponentStorage.cafeMenu)
            .partModule(PartModule(requireArguments().getLong(PART_ID)))
            .build()
            .also { it.inject(this@PartFragment) }
        // inject has just filled this field, so Moxy receives the injected instance.
        return presenter
    }

    private lateinit var views: FragmentGridBinding
    private lateinit var adapter: GroupsAdapter
    private lateinit var component: PartComponent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerView {
        views = FragmentGridBinding.inflate(inflater)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = GroupsAdapter { group -> presenter.selectGroup(group) }
        views.rvGridList.adapter = adapter
    }

    override fun showGroups(groups: Array<MetaGroup>) {
        adapter.setItems(groups)
    }
}
