/*
 * Stands in for UnitView between the presenter and any attached screens. Every method follows the
 * same path: it wraps its arguments in a command, records it with viewCommands.beforeApply, then
 * forwards the call to each attached view and calls afterApply. When no view is attached, the
 * method returns right after recording. The recorded queue is what later replays to a newly
 * attached view. Each command is tagged with its method name under AddToEndSingleStrategy. So
 * calling showCount(1) and then showCount(3) while detached leaves only showCount(3) to be
 * replayed.
 */
package ru.bradaza.melange.details.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.bradaza.melange.menu.container.domain.entities.Product
import ru.bradaza.melange.menu.unit.presentation.entities.BioProperties
import ru.bradaza.melange.menu.unit.presentation.entities.ViewModifier
import ru.bradaza.melange.menu.unit.presentation.entities.ViewModifierGroup
import ru.bradaza.melange.menu.unit.presentation.entities.ViewUnit

class `UnitView$$State` : MvpViewState<UnitView>(), UnitView {
	override fun showUnit(unit: ViewUnit) {
		val command = ShowUnitCommand(unit)
		// The command is recorded before the attached-view check, so it is kept even when nothing
		// is shown yet.
		viewCommands.beforeApply(command)

		// With no view attached, the method stops here and afterApply is skipped.
		if (hasNotView()) return

		// Every attached view gets the same call, in attachment order.
		views.forEach {
			it.showUnit(unit)
		}
		viewCommands.afterApply(command)

	}

	override fun showModifiers(groupModifiers: Array<ViewModifierGroup>) {
		val command = ShowModifiersCommand(groupModifiers)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach {
			it.showModifiers(groupModifiers)
		}
		viewCommands.afterApply(command)

	}

	override fun showProperties(prop100: BioProperties, propFull: BioProperties) {
		val command = ShowPropertiesCommand(prop100, propFull)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach {
			it.showProperties(prop100, propFull)
		}
		viewCommands.afterApply(command)

	}

	override fun showVariants(variants: Array<Product>) {
		val command = ShowVariantsCommand(variants)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach {
			it.showVariants(variants)
		}
		viewCommands.afterApply(command)

	}

	override fun showDescription(description: String) {
		val command = ShowDescriptionCommand(description)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach {
			it.showDescription(description)
		}
		viewCommands.afterApply(command)

	}

	override fun highlightVariant(index: Int) {
		val command = HighlightVariantCommand(index)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach {
			it.highlightVariant(index)
		}
		viewCommands.afterApply(command)

	}

	override fun showCount(count: Int) {
		val command = ShowCountCommand(count)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach {
			it.showCount(count)
		}
		viewCommands.afterApply(command)

	}

	override fun toggle(modifier: ViewModifier) {
		val command = ToggleCommand(modifier)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach {
			it.toggle(modifier)
		}
		viewCommands.afterApply(command)

	}

	override fun crunchToggle(group: ViewModifierGroup, modifier: ViewModifier) {
		val command = CrunchToggleCommand(group, modifier)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach {
			it.crunchToggle(group, modifier)
		}
		viewCommands.afterApply(command)

	}

	override fun showAmount(amount: Int) {
		val command = ShowAmountCommand(amount)
		viewCommands.beforeApply(command)

		if (hasNotView()) return

		views.forEach {
			it.showAmount(amount)
		}
		viewCommands.afterApply(command)

	}

	/**
	 * Replays the unit stored at recording time onto whichever view the queue is applied to.
	 */
	inner class ShowUnitCommand(val unit: ViewUnit) :
		ViewCommand<UnitView>("showUnit", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitView) {
			mvpView.showUnit(unit)
		}
	}

	inner class ShowModifiersCommand(val groupModifiers: Array<ViewModifierGroup>) :
		ViewCommand<UnitView>("showModifiers", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitView) {
			mvpView.showModifiers(groupModifiers)
		}
	}

	inner class ShowPropertiesCommand(val prop100: BioProperties, val propFull: BioProperties) :
		ViewCommand<UnitView>("showProperties", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitView) {
			mvpView.showProperties(prop100, propFull)
		}
	}

	inner class ShowVariantsCommand(val variants: Array<Product>) :
		ViewCommand<UnitView>("showVariants", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitView) {
			mvpView.showVariants(variants)
		}
	}

	inner class ShowDescriptionCommand(val description: String) :
		ViewCommand<UnitView>("showDescription", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitView) {
			mvpView.showDescription(description)
		}
	}

	/**
	 * Only the last highlighted index survives in the queue, so a reattached view highlights just
	 * that one variant.
	 */
	inner class HighlightVariantCommand(val index: Int) :
		ViewCommand<UnitView>("highlightVariant", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitView) {
			mvpView.highlightVariant(index)
		}
	}

	inner class ShowCountCommand(val count: Int) :
		ViewCommand<UnitView>("showCount", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitView) {
			mvpView.showCount(count)
		}
	}

	/**
	 * Under the single-per-tag strategy, only the latest toggle call is replayed, not the full
	 * sequence of toggles.
	 */
	inner class ToggleCommand(val modifier: ViewModifier) :
		ViewCommand<UnitView>("toggle", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitView) {
			mvpView.toggle(modifier)
		}
	}

	/**
	 * Both the group and the modifier are stored, so a replay reproduces the exact pair that was
	 * last passed.
	 */
	inner class CrunchToggleCommand(val group: ViewModifierGroup, val modifier: ViewModifier) :
		ViewCommand<UnitView>("crunchToggle", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitView) {
			mvpView.crunchToggle(group, modifier)
		}
	}

	/**
	 * The amount is kept as passed, and a later showAmount replaces it in the queue.
	 */
	inner class ShowAmountCommand(val amount: Int) :
		ViewCommand<UnitView>("showAmount", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: UnitView) {
			mvpView.showAmount(amount)
		}
	}


}
