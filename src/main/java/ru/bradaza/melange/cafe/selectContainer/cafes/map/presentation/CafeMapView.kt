/*
 * Defines the map view's commands, and AddToEndSingle keeps only the latest call of each for
 * replay to a reattached view.
 */
package ru.bradaza.melange.cafe.selectContainer.cafes.map.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.bradaza.melange.cafe.domain.Cafe

@AddToEndSingle
interface CafeMapView : MvpView{
    fun showMarkers(cafes: List<Cafe>)
    fun selectMarker(selected: Cafe?, previous: Cafe? = null)
}
