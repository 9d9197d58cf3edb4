/*
 * Defines the commands a unit details presenter can send to its screen: the unit itself, modifier
 * groups, nutrition properties, variants, description, count and amount, plus highlight and toggle
 * updates. Under the interface-level AddToEndSingle strategy, only the latest call of each method
 * is kept for replay.
 */
package ru.bradaza.melange.details.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.bradaza.melange.menu.container.domain.entities.Product
import ru.bradaza.melange.menu.unit.presentation.entities.BioProperties
import ru.bradaza.melange.menu.unit.presentation.entities.ViewModifier
import ru.bradaza.melange.menu.unit.presentation.entities.ViewModifierGroup
import ru.bradaza.melange.menu.unit.presentation.entities.ViewUnit

@AddToEndSingle
interface UnitView : MvpView {
	fun showUnit(unit: ViewUnit)
	fun showModifiers(groupModifiers: Array<ViewModifierGroup>)
	/**
	 * Takes two property sets side by side, one labelled per 100 and one labelled full.
	 */
	fun showProperties(prop100: BioProperties, propFull: BioProperties)
	/**
	 * Variants arrive as a whole array, while highlightVariant later marks one of them by its
	 * position.
	 */
	fun showVariants(variants: Array<Product>)
	fun showDescription(description: String)
	fun highlightVariant(index: Int)
	fun showCount(count: Int)
	fun toggle(modifier: ViewModifier)
	fun crunchToggle(group: ViewModifierGroup, modifier: ViewModifier)
	fun showAmount(amount: Int)
}
