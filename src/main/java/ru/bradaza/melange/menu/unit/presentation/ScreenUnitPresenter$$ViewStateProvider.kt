/*
 * Moxy view-state provider for ScreenUnitPresenter; each getViewState call returns a new
 * UnitView$$State for the presenter's view.
 */
package ru.bradaza.melange.menu.unit.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.bradaza.melange.details.presentation.`UnitView$$State`

open class `ScreenUnitPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `UnitView$$State`()
    }
}
