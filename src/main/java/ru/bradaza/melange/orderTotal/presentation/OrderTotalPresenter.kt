/*
 * Pushes each OrderTotal to the view state, both from the bonus flow collected for the presenter's
 * lifetime and from the suspend showTotal callback.
 */
package ru.bradaza.melange.orderTotal.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collect

import moxy.MvpPresenter
import moxy.presenterScope

import ru.bradaza.melange.bonuses.BonusDomain
import ru.bradaza.melange.orderTotal.domain.OrderTotal
import ru.bradaza.melange.orderTotal.domain.OrderTotalPresentation

class OrderTotalPresenter(
    private val domain: BonusDomain
) : MvpPresenter<OrderTotalView>(), OrderTotalPresentation {
    init {
        presenterScope.launch {
            domain.bonus.cancellable().collect { t: OrderTotal ->
                viewState.showTotal(t)
            }
        }
    }

    override suspend fun showTotal(total: OrderTotal) {
        // Moves the update onto the main thread whatever dispatcher the caller suspends on.
        withContext(Dispatchers.Main) {
            viewState.showTotal(total)
        }
    }
}
