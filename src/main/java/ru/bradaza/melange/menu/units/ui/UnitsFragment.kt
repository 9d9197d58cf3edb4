/*
 * Shows the products of one menu group under a horizontal row of group tabs, driven by a Moxy
 * presenter. The group id travels in the fragment's arguments and is read only when the presenter
 * is first created. Tab checks, the list's first-item callback, row buttons and back presses are
 * forwarded to the presenter. The presenter answers through the UnitsView methods below to fill
 * the list and tabs, scroll, refresh rows or open the add dialog. onCreate must build the adapter
 * before onViewCreated attaches it.
 */
package ru.bradaza.melange.menu.units.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.databinding.FragmentGroupBinding
import ru.bradaza.melange.details.modal.ui.AddProductDialogFragment
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaGroup
import ru.bradaza.melange.menu.units.presentation.UnitsPresenter
import ru.bradaza.melange.menu.units.presentation.UnitsView
import ru.bradaza.melange.menu.units.presentation.entity.ListItemView
import ru.bradaza.melange.utils.capFirstLetter
import ru.bradaza.melange.utils.createTransparentRect
import ru.bradaza.melange.utils.center
import ru.bradaza.melange.utils.getDp
import ru.bradaza.melange.utils.makeView
import ru.bradaza.melange.utils.setDivider
import ru.bradaza.melange.utils.recycler.ClickableRecycler
import ru.bradaza.melange.utils.recycler.setFirstItemCallback

class UnitsFragment() : MvpAppCompatFragment(), UnitsView {
    /**
     * Bundle key for the group id, written by the secondary constructor and read when the
     * presenter is built.
     */
    private val GROUP_ID = "group_id"

    private val component = ComponentStorage.menu
    private lateinit var views: FragmentGroupBinding
    /**
     * moxyPresenter creates the presenter lazily, so requireArguments runs only then and throws if
     * no arguments were set.
     */
    private val presenter: UnitsPresenter by moxyPresenter {
        UnitsPresenter(
            component.appNavigator(),
            component.router().router,
            component.interactor(),
            requireArguments().getLong(GROUP_ID)
        )
    }

    private lateinit var adapter: ClickableRecycler<ListItemView>
    private lateinit var imgPlaceholder: Drawable

    /**
     * The id goes into arguments rather than a field, so it survives when the system recreates the
     * fragment through the no-argument constructor.
     */
    constructor(groupId: Long) : this() {
        arguments = bundleOf(GROUP_ID to groupId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComponentStorage.menu.inject(this)

        // Built once per fragment instance rather than per view, so the same adapter is reattached
        // if the view is recreated.
        adapter = ProductAdapter(
            callback = { presenter.selectProduct(it) },
            increment = { presenter.incrementGroup(it) },
            decrement = { presenter.decrementGroup(it) }
        )

        // The logo drawable is tinted with the cream color; getDrawable's nullable result is
        // forced non-null.
        imgPlaceholder = ContextCompat.getDrawable(requireContext(), R.drawable.img_logo)!!
            .also { DrawableCompat.setTint(it, ContextCompat.getColor(requireContext(), R.color.cream)) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): RelativeLayout {
        views = FragmentGroupBinding.inflate(inflater)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        views.list.apply {
            // A transparent rectangle used as the divider leaves a 16 dp vertical gap between
            // rows.
            setDivider(createTransparentRect(0, getDp(16)))
            this.adapter = this@UnitsFragment.adapter
            // Whatever item the list reports through setFirstItemCallback while scrolling is
            // passed to the presenter.
            setFirstItemCallback<ListItemView> { presenter.onItemInTargetPosition(it) }
        }

        views.groups.apply {
            setDividerDrawable(createTransparentRect(getDp(32), 0))
            // The checked button id becomes a child index, which matches the group's position in
            // the array given to showGroups.
            setOnCheckedChangeListener { group, id ->
                presenter.selectGroup(group.indexOfChild(group.findViewById(id)))
            }
        }

        // Bound to this fragment's lifecycle, so back presses reach the presenter only while the
        // fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            presenter.onBackClick()
        }
    }

    override fun showUnits(items: Array<ListItemView>) {
        adapter.addItems(items)
    }

    override fun showGroups(groups: Array<MetaGroup>) {
        // One RadioButton is appended per group in array order, keeping child index equal to array
        // index.
        groups.forEach {
            views.groups.addView(
                views.groups.makeView<RadioButton>(R.layout.radiobutton_group).apply {
                    this as RadioButton
                    text = it.title.capFirstLetter()
                }
            )
        }
    }

    override fun selectGroup(index: Int) {
        // Scrolls by the gap between centers: a tab centered at x 500 in a container centered at
        // 200 gives scrollTo(300, 0).
        val groupView = views.groups.getChildAt(index) as RadioButton
        val center = views.scrollGroups.center
        val groupCenter = groupView.center

        views.scrollGroups.scrollTo(groupCenter.first - center.first, 0)
        // The listener is detached while checking in code so the change does not call
        // presenter.selectGroup again; the same lambda is then restored.
        views.groups.setOnCheckedChangeListener(null)
        groupView.isChecked = true
        views.groups.setOnCheckedChangeListener { group, id ->
            presenter.selectGroup(group.indexOfChild(group.findViewById(id)))
        }
    }

    override fun showBackImage(imageUrl: String?) {
        // A null url hides the background photo; otherwise Glide loads it center-cropped, tied to
        // this fragment's lifecycle.
        if (imageUrl != null) {
            views.backgrounPhoto.run {
                visibility = View.VISIBLE
                Glide.with(this@UnitsFragment)
                    .load(imageUrl)
                    .centerCrop()
                    .into(this)
            }
        } else {
            views.backgrounPhoto.visibility = View.GONE
        }
    }

    override fun scrollToItem(index: Int) {
        with(views.list.layoutManager as LinearLayoutManager) {
            // The negative offset puts the item's top that many pixels above the list's top edge,
            // e.g. a 24 px padding gives -24.
            scrollToPositionWithOffset(
                index,
                -resources.getDimension(R.dimen.group_firstItemPadding).toInt()
            )
        }
    }

    override fun updateItem(index: Int, item: ListItemView) {
        // The item is passed as the change payload, so the adapter can bind it without a full
        // rebind.
        adapter.notifyItemChanged(index, item)
    }

    override fun showAdd(unitId: Long, productId: Long) {
        // Shown in the child fragment manager under the tag "addProduct".
        AddProductDialogFragment(unitId, productId)
            .show(childFragmentManager, "addProduct")
    }

    private class ProductAdapter(
        callback: (ListItemView) -> Unit,
        val increment: (ListItemView) -> Unit,
        val decrement: (ListItemView) -> Unit
    ) : ClickableRecycler<ListItemView>(R.layout.item_food, callback) {
        /**
         * Each row wires three buttons: details opens the product, minus and plus change the
         * count.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            UnitViewHolder(parent.makeView(layoutViewHolder)).apply {
                itemView.run {
                    findViewById<ImageView>(R.id.iv_food_photo).clipToOutline = true

                    findViewById<ImageView>(R.id.iv_food_details).setOnClickListener {
                        // adapterPosition is read at click time, because holders are reused for
                        // other rows.
                        callback(items[adapterPosition])
                    }
                    findViewById<ImageView>(R.id.ib_food_minus).setOnClickListener {
                        decrement(items[adapterPosition])
                    }
                    findViewById<ImageView>(R.id.ib_food_plus).setOnClickListener {
                        increment(items[adapterPosition])
                    }
                }
            }
    }
}
