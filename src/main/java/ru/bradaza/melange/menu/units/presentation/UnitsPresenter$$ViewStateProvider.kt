/*
 * Supplies Moxy with a fresh `UnitsView$$State` to record and replay `UnitsView` commands.
 */
package ru.bradaza.melange.menu.units.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `UnitsPresenter$$ViewStateProvider`: ViewStateProvider() {
	override fun getViewState(): MvpViewState<out MvpView> {
		return `UnitsView$$State`()
	}
}
