/*
 * Moxy view contract for the units screen: presenters push unit lists, group tabs, selection,
 * background image, scrolling, single-item updates and add requests.
 */
package ru.bradaza.melange.menu.units.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaGroup
import ru.bradaza.melange.menu.units.presentation.entity.ListItemView

/**
 * Each command replaces its earlier queued call.
 */
@AddToEndSingle
interface UnitsView : MvpView {

	fun showUnits(items: Array<ListItemView>)

	fun showGroups(groups: Array<MetaGroup>)

	fun selectGroup(index: Int)

	fun showBackImage(imageUrl: String?)

	fun scrollToItem(index: Int)

	fun updateItem(index: Int, item: ListItemView)

	fun showAdd(unitId: Long, productId: Long)

}
