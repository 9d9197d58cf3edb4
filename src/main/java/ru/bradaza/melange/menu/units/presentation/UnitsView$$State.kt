package ru.bradaza.melange.menu.units.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaGroup
import ru.bradaza.melange.menu.units.presentation.entity.ListItemView

/**
 * Moxy view state for UnitsView. Each call is recorded as a command and then passed to every
 * attached view, so a view that attaches later gets the recorded commands replayed.
 */
class `UnitsView$$State` : MvpViewState<UnitsView>(), UnitsView {

	override fun showUnits(items: Array<ListItemView>) {
		val command = ShowUnitsCommand(items)
		// The command is queued before the no-view check, so a call made while no view is attached
		// is still replayed on attach.
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showUnits(items) }
		viewCommands.afterApply(command)
	}

	override fun showGroups(groups: Array<MetaGroup>) {
		val command = ShowGroupsCommand(groups)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showGroups(groups) }
		viewCommands.afterApply(command)
	}

	override fun selectGroup(index: Int) {
		val command = SelectGroupCommand(index)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.selectGroup(index) }
		viewCommands.afterApply(command)
	}

	override fun showBackImage(imageUrl: String?) {
		val command = ShowBackImageCommand(imageUrl)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showBackImage(imageUrl) }
		viewCommands.afterApply(command)
	}

	override fun scrollToItem(index: Int) {
		val command = ScrollToItemCommand(index)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.scrollToItem(index) }
		viewCommands.afterApply(command)
	}

	override fun updateItem(index: Int, item: ListItemView) {
		val command = UpdateItemCommand(index, item)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.updateItem(index, item) }
		viewCommands.afterApply(command)
	}

	override fun showAdd(unitId: Long, productId: Long) {
		val command = ShowAddCommand(unitId, productId)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		views.forEach { it.showAdd(unitId, productId) }
		viewCommands.afterApply(command)
	}

	/**
	 * AddToEndSingleStrategy drops earlier commands of the same class, so a re-attached view gets
	 * only the latest units array.
	 */
	inner class ShowUnitsCommand(
		val items: Array<ListItemView>
	) : ViewCommand<UnitsView>("showUnits", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitsView) {
			mvpView.showUnits(items)
		}
	}

	inner class ShowGroupsCommand(
		val groups: Array<MetaGroup>
	) : ViewCommand<UnitsView>("showGroups", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitsView) {
			mvpView.showGroups(groups)
		}
	}

	inner class SelectGroupCommand(
		val index: Int
	) : ViewCommand<UnitsView>("selectGroup", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitsView) {
			mvpView.selectGroup(index)
		}
	}

	inner class ShowBackImageCommand(
		val imageUrl: String?
	) : ViewCommand<UnitsView>("showBackImage", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitsView) {
			mvpView.showBackImage(imageUrl)
		}
	}

	inner class ScrollToItemCommand(
		val index: Int
	) : ViewCommand<UnitsView>("scrollToItem", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitsView) {
			mvpView.scrollToItem(index)
		}
	}

	/**
	 * Only the latest update is kept for replay, whatever its index. It is replayed after the
	 * latest showUnits when that came first.
	 */
	inner class UpdateItemCommand(
		val index: Int,
		val item: ListItemView
	) : ViewCommand<UnitsView>("updateItem", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitsView) {
			mvpView.updateItem(index, item)
		}
	}

	/**
	 * Also replayed on re-attach, so the add screen can be shown again after the view is
	 * recreated.
	 */
	inner class ShowAddCommand(
		val unitId: Long,
		val productId: Long
	) : ViewCommand<UnitsView>("showAdd", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitsView) {
			mvpView.showAdd(unitId, productId)
		}
	}
}
