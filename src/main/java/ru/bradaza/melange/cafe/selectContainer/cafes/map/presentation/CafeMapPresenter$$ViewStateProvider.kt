/*
 * Supplies the presenter's view state, a new CafeMapView$$State that records commands for the map
 * view.
 */
package ru.bradaza.melange.cafe.selectContainer.cafes.map.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CafeMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CafeMapView$$State`()
}
