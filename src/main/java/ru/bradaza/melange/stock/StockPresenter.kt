/*
 * Forwards every domain message to the view state from construction on, and runs domain
 * recalculation in presenterScope, so both end when the presenter is destroyed.
 */
package ru.bradaza.melange.stock

import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope

class StockPresenter(private val domain: StockDomain) : MvpPresenter<StockView>() {
    init {
        presenterScope.launch {
            domain.messageFlow.cancellable().collect {
                viewState.showMessage(it)
            }
        }
    }

    fun recalculate() {
        presenterScope.launch {
            domain.recalculate()
        }
    }
}
