/*
 * Shows the order history and routes the screen's navigation through Compass. A coroutine started
 * at construction relays each non-null list from domain.historyFlow to the view. Every view attach
 * asks the domain to refresh, so new data reaches the screen only through that flow.
 */
package ru.bradaza.melange.history.presentation

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.history.domain.HistoryDomain
import ru.bradaza.melange.history.domain.HistoryOrder

class HistoryPresenter(private val domain: HistoryDomain,
                       private val compass: Compass) : MvpPresenter<HistoryView>() {


    init {
        presenterScope.launch {
            domain.historyFlow.collect {
                // A null emission is skipped, so the view keeps the list it already shows.
                it?.let { viewState.showHistory(it.toTypedArray()) }
            }
        }
    }

    override fun attachView(view: HistoryView?) {
        super.attachView(view)
        presenterScope.launch {
            try {
                domain.updateHistory()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling presenterScope still stops the refresh.
                throw e
            } catch (e: Exception) {
                // The view keeps its last shown list when the history cannot be loaded.
            }
        }
    }

    fun onBackClick() = compass.back()

    fun onBagClick() = compass.navigateTo(Compass.Screens.Cart())

    fun selectOrder(order: HistoryOrder) {
        compass.navigateTo(Compass.Screens.HistoryDetails(order))
    }

}
