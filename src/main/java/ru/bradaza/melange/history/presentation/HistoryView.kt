/*
 * Declares the history screen contract; AddToEndSingle keeps only the newest showHistory call for
 * replay.
 */
package ru.bradaza.melange.history.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.bradaza.melange.history.domain.HistoryOrder

@AddToEndSingle
interface HistoryView: MvpView {
    fun showHistory(history: Array<HistoryOrder>)
}
