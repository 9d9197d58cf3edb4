/*
 * Stands between the presenter and the attached CafeMapViews by wrapping each call in a command,
 * recording it in the command queue and then forwarding it to every view. Recording happens before
 * the hasNotView check, so calls made while no view is attached are kept and replayed when a view
 * attaches.
 */
package ru.bradaza.melange.cafe.selectContainer.cafes.map.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import ru.bradaza.melange.cafe.domain.Cafe

class `CafeMapView$$State` : MvpViewState<CafeMapView>(), CafeMapView{
    override fun showMarkers(cafes: List<Cafe>) {
        val command = ShowMarkersCommand(cafes)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach{ it.showMarkers(cafes) }
        viewCommands.afterApply(command)
    }

    override fun selectMarker(selected: Cafe?, previous: Cafe?) {
        val command = SelectMarkerCommand(selected, previous)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.selectMarker(selected, previous) }
        viewCommands.afterApply(command)
    }
    /**
     * The AddToEndSingle strategy keeps only the latest command of this kind, so a reattached view
     * receives just the newest marker list.
     */
    inner class ShowMarkersCommand(val cafes: List<Cafe>) : ViewCommand<CafeMapView>("showMarkers", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: CafeMapView) { mvpView.showMarkers(cafes) }
    }
    inner class SelectMarkerCommand(val selected: Cafe?, val previous: Cafe?) : ViewCommand<CafeMapView>("selectMarker", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: CafeMapView) { mvpView.selectMarker(selected, previous) }
    }
}
