/*
 * A dialog that shows one product, lets the user pick a size variant and modifiers, and hands the
 * rest to the add bar. The unit and product ids are placed in the arguments bundle at
 * construction. provide() reads them back to build the presenter through the details Dagger
 * component. onCreateView must run before onViewCreated, because it assigns the binding and
 * attaches the modifiers list. onViewCreated then sizes the window and wires the add bar and the
 * close icon. Afterwards the presenter drives the screen through showUnit, showVariants and close,
 * and the same presenter object is cast to both container types the child views need.
 */
package ru.bradaza.melange.details.modal.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.customView.VariantView
import ru.bradaza.melange.databinding.DialogUnitBinding
import ru.bradaza.melange.details.DaggerDetailsComponent
import ru.bradaza.melange.details.DetailsModule
import ru.bradaza.melange.details.addbar.presentation.AddContainer
import ru.bradaza.melange.details.base.modifiers.presentation.ModifiersContainer
import ru.bradaza.melange.details.domain.FoodItem
import ru.bradaza.melange.details.modal.presentation.AddProductPresenter
import ru.bradaza.melange.details.modal.presentation.AddProductView
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct

/**
 * @see AddProductPresenter
 */
class AddProductDialogFragment(unitId: Long = 0, productId: Long = 0) : MvpAppCompatDialogFragment(),
	AddProductView {

	companion object {
		/**
		 * Argument keys, written in init and read in provide() with a default of 0 when a key is
		 * missing.
		 */
		const val UNIT = "unitId"
		const val PRODUCT = "productId"
	}

	init {
		// The ids go into the arguments bundle rather than fields, so provide() can reach them
		// through requireArguments().
		arguments = bundleOf(
			UNIT to unitId,
			PRODUCT to productId
		)
	}

	/**
	 * Filled by the presenter binder before onCreateView runs, which casts it straight away.
	 */
	@InjectPresenter
	lateinit var presenter: AddProductPresenter

	@ProvidePresenter
	fun provide(): AddProductPresenter {
		// Called by the Moxy binder the first time the presenter is created; edit = false builds
		// the details module for a new item, not for editing a cart line.
		return DaggerDetailsComponent.builder()
			.appComponent(ComponentStorage.root)
			.foodsUsecaseComponent(ComponentStorage.foods)
			.orderComponent(ComponentStorage.order)
			.detailsModule(
				DetailsModule(
					edit = false,
					unitId = requireArguments().getLong(UNIT, 0),
					productId = requireArguments().getLong(PRODUCT, 0)
				)
			)
			.cartComponent(ComponentStorage.cart)
			.build()
			.modalPresenter()
	}

	/**
	 * Assigned in onCreateView; touching it before that throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var views: DialogUnitBinding

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		views = DialogUnitBinding.inflate(inflater)
		// The presenter is cast to ModifiersContainer here, so a presenter that does not implement
		// it fails with ClassCastException while the view is being created.
		views.LLAddUnitModifiers.init(
			parent = mvpDelegate,
			container = (presenter as ModifiersContainer)
		)
		return views.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The dialog spans the full width but only as tall as its content; the safe calls make
		// this a no-op when there is no dialog.
		dialog?.window?.setLayout(
			WindowManager.LayoutParams.MATCH_PARENT,
			WindowManager.LayoutParams.WRAP_CONTENT
		)
		views.addbar.init(mvpDelegate, (presenter as AddContainer))

		// Back press and outside taps no longer dismiss the dialog, so closing goes through the
		// close icon and presenter.close().
		isCancelable = false

		views.ivAddUnitClose.setOnClickListener { presenter.close() }
	}


	/**
	 * Only delegates to the superclass; nothing extra happens on dismissal.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
	}

	override fun showVariants(variants: Array<MetaProduct>, selected: Int) {
		views.radioVariants.visibility = View.VISIBLE

		// The icon and letter come from the position alone: index 0 is small and S, index 1 is
		// medium and M, and every later index is large and L, so four variants show S, M, L, L.
		variants.forEachIndexed { index, metaProduct ->
			VariantView(requireContext()).also {
				it.setIcon(
					when (index) {
						0 -> R.drawable.ic_cup_small
						1 -> R.drawable.ic_cup_medium
						else -> R.drawable.ic_cup_large
					}
				)
				it.setIndicator(
					when (index) {
						0 -> "S"
						1 -> "M"
						else -> "L"
					}
				)
				it.setPrice(getString(R.string.pattern_price, metaProduct.price))
				// Throws NullPointerException if a variant has no subtitle.
				it.setValue(metaProduct.subtitle!!)
				// A weight of 1 on every variant splits the row width equally between them.
				it.layoutParams = LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.MATCH_PARENT,
					1f
				)

				// A variant with zero balance stays visible but is disabled.
				if (metaProduct.balance == 0) {
					it.disable()
				}

			}.let {
				views.radioVariants.addView(it)
				// The selected variant is checked only after it has been added to the group.
				if (index == selected) it.setChecked(true)
			}
		}
		// The callback is set after all variants are built, and its value is passed on to the
		// presenter unchanged.
		views.radioVariants.setCallback { presenter.selectVariant(it) }
	}

	override fun close() {
		// Does nothing when the fragment has no dialog.
		dialog?.dismiss()
	}

	override fun showUnit(unit: FoodItem) {
		// Falls back to the product title when the item has no unit.
		views.tvAddUnitTitle.text = unit.unit?.title ?: unit.product.title
	}


}
