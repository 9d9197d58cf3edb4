/*
 * Drives the units menu screen. It flattens the domain's groups into one list of products and
 * units with their current counts. It keeps the group tabs, background image and list scroll
 * position in step with each other, and turns add and remove taps into domain calls. Counts come
 * back both from reads right after each change and from the domain's count listener callbacks,
 * which find items in the flat array by title. The constructor registers the presenter with the
 * domain, and the flat array exists only after the first attachView.
 */
package ru.bradaza.melange.menu.units.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import moxy.presenterScope
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaGroup
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaUnit
import ru.bradaza.melange.menu.MenuFeatureInteractor
import ru.bradaza.melange.menu.container.navigation.MenuRouter
import ru.bradaza.melange.menu.units.presentation.entity.ListItemView
import ru.bradaza.melange.menu.units.presentation.entity.ViewUnit
import ru.bradaza.melange.menu.units.presentation.entity.ViewVariant
import ru.bradaza.melange.order.list.domain.ProductCountListener

class UnitsPresenter(
	private val navigator: Compass,
	private val router: MenuRouter,
	private val domain: MenuFeatureInteractor,
	groupId: Long
) : MvpPresenter<UnitsView>(), ProductCountListener {
	private val groups: Array<MetaGroup>
	private var selectedGroup: MetaGroup
	private lateinit var units: Array<ListItemView>


	init {
		this.groups = domain.groups
		// groupId must match one of the domain's groups, or the !! throws and the presenter cannot
		// be built.
		selectedGroup = groups.firstOrNull { it.id == groupId }!!
		// Hooks this presenter into the domain, through its units property and as the count
		// listener, so updateCount calls arrive here.
		domain.units = this
		domain.setProductsCountListener(this)
	}

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		viewState.showGroups(groups)
		val position = groups.indexOf(selectedGroup)
		viewState.selectGroup(position)
		// List indices differ from group indices, so the scroll target is the first flat item of
		// the selected group.
		viewState.scrollToItem(getItemPosition(position))
		viewState.showBackImage(selectedGroup.imageUrl)
	}

	override fun attachView(view: UnitsView?) {
		super.attachView(view)
		// Rebuilt on every attach, so the shown counts match the domain's current state.
		units = mapUnits()
		viewState.showUnits(units)
	}

	fun selectProduct(item: ListItemView) {
		// A variant opens details with its id in the second slot; anything else is treated as a
		// unit and passes its id in the first slot.
		when(item) {
			is ViewVariant -> navigator.navigateTo(Compass.Screens.Details2(0, item.id, null))
			else -> navigator.navigateTo(Compass.Screens.Details2((item as MetaUnit).id, 0, null))
		}
	}

	fun selectGroup(index: Int) {
		viewState.showBackImage(groups[index].imageUrl)
		viewState.scrollToItem(getItemPosition(index))
	}

	/**
	 * Finds the group that owns the item now at the target position, then syncs the tab and
	 * background to it.
	 */
	fun onItemInTargetPosition(item: ListItemView) {
		val group = when(item) {
			is ViewUnit -> getGroupByUnit(item)
			else -> getGroupByProduct(item as ViewVariant)
		}
		viewState.selectGroup(groups.indexOf(group))
		viewState.showBackImage(group.imageUrl)
	}

	fun incrementGroup(item: ListItemView) {
		presenterScope.launch {
			when (item) {
				is ViewVariant -> {
					// Variants without modifiers are added directly, and the count is reread once
					// the add job completes; variants with modifiers, and units, open the add
					// screen instead.
					if (item.modifiers.isEmpty()) {
						domain.add(item).join()
						item.count = domain.getCountOf(item)
						viewState.updateItem(units.indexOf(item), item)
					} else {
						viewState.showAdd(0, item.id)
					}
				}
				else -> viewState.showAdd((item as ViewUnit).id, 0)
			}
		}
	}

	fun decrementGroup(item: ListItemView) {
		// At zero there is nothing to remove, so no coroutine is started.
		if (item.count() == 0) return
		presenterScope.launch {
			when(item) {
				is ViewVariant -> {
					domain.remove(item)
					(item).count = domain.getCountOf(item)
				}
				else -> {
					domain.remove(item as ViewUnit)
					(item).count = domain.getCountOf(item)
				}
			}
			viewState.updateItem(units.indexOf(item), item)
		}
	}

	fun onBackClick() {
		router.backTo(MenuRouter.Screens.Parts)
	}

	override suspend fun updateCount(unit: MetaUnit, count: Int) {
		// Updates the count of the first flat item with an equal title in place, then redraws that
		// row on the main dispatcher.
		units.withIndex().firstOrNull { it.value.title() == unit.title}?.let { index ->
			val viewUnit = (index.value as ViewUnit).also {it.count = count}
			withContext(Dispatchers.Main) {
				viewState.updateItem(index.index, viewUnit)
			}
		}
	}

	override suspend fun updateCount(product: MetaProduct, count: Int) {
		units.withIndex().firstOrNull { it.value.title() == product.title}?.let { index ->
			val viewVariant = (index.value as ViewVariant).also {it.count = count }
			withContext(Dispatchers.Main) {
				viewState.updateItem(index.index, viewVariant)
			}
		}
	}

	private fun mapUnits(): Array<ListItemView> {
		val items = mutableListOf<ListItemView>()
		// Each group adds its products first, then its child units, in the same group order that
		// getItemPosition counts.
		groups.forEach { group ->
			group.product.forEach { product ->
				items.add(ViewVariant(product, domain.getCountOf(product)))
			}
			group.children.forEach { unit ->
				items.add(ViewUnit(unit, domain.getCountOf(unit)))
			}
		}
		return items.toTypedArray()
	}

	// Position in the flat item list where the given group starts
	private fun getItemPosition(groupIndex: Int): Int {
		// With group A (2 products, 1 child) and group B (3 products), index 0 gives 0 and index 1
		// gives 3. An index past the end gives the total item count.
		var position = 0
		groups.withIndex().forEach { entry ->
			if(entry.index == groupIndex) return position
			else {
				if(entry.value.children.isNotEmpty()) position += entry.value.children.size
				position += entry.value.product.size
			}
		}
		return position
	}

	/**
	 * Both lookups match by id and throw if no group owns the item.
	 */
	private fun getGroupByUnit(unit: MetaUnit): MetaGroup = groups.firstOrNull {group -> group.children.any { it.id == unit.id }}!!
	private fun getGroupByProduct(product: MetaProduct): MetaGroup = groups.firstOrNull {group -> group.product.any { it.id == product.id }}!!

}
