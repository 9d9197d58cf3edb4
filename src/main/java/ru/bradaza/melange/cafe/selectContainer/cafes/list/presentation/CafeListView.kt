/*
 * View contract where @AddToEndSingle keeps only the latest cafe list for replay.
 */
package ru.bradaza.melange.cafe.selectContainer.cafes.list.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.bradaza.melange.cafe.domain.Cafe

interface CafeListView : MvpView {
    @AddToEndSingle
    fun showCafes(cafes: List<Cafe>)
}
