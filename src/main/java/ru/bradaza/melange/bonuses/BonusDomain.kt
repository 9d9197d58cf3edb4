/*
 * Computes order totals for paying part of an order with bonuses and publishes them as OrderTotal
 * values on a flow that replays the latest one to new collectors. Each bonusPay call emits the
 * plain total and, from a child coroutine, the provider's bonus figure with the paid amount
 * subtracted. The job field lets a newer call cancel a request still pending.
 */
package ru.bradaza.melange.bonuses

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.bradaza.melange.order.list.data.network.MetaOrder
import ru.bradaza.melange.orderTotal.domain.OrderTotal

class BonusDomain(
    private val interactor: BonusInteractor,
    private val provider: BonusProvider
) {
    private var job: Job? = null
    private val bonusFlow = MutableSharedFlow<OrderTotal>(replay = 1)
    val bonus: Flow<OrderTotal> = bonusFlow

    /**
     * This suspends until the child request finishes or is cancelled, because withContext waits
     * for its children. For example, with amount 1000 and bonusPay 200 it emits total 1000 with
     * result 1000, then newBonus from the provider with total 1000 and result 800.
     */
    suspend fun bonusPay(bonusPay: Int = 0) {
        withContext(Dispatchers.Default) {
            // With an empty order nothing is emitted and no request is made.
            if (interactor.getProducts().isEmpty()) return@withContext
            job?.let {
                if (it.isActive)
                    it.cancel()
            }
            // Request the bonus figure in the background; the totals without bonus are published right away
            job = launch {
                val bonuses = provider.getBonuses(
                    MetaOrder(
                        interactor.getCafe()?.id?.toInt(),
                        bonusPay,
                        0,
                        if (interactor.isDelivery()) 1 else 0,
                        interactor.getProducts()
                    )
                )
                // The amount is read again after the request, so this emission reflects the order
                // at that moment.
                val orderAmount = interactor.getOrderAmount()
                bonusFlow.emit(
                    OrderTotal(
                        newBonus = bonuses,
                        total = orderAmount,
                        result = orderAmount - bonusPay
                    )
                )
            }
            val orderAmount = interactor.getOrderAmount()
            bonusFlow.emit(
                OrderTotal(
                    newBonus = null,
                    total = orderAmount,
                    result = orderAmount
                )
            )
        }
    }

    /**
     * With zero paid, result equals total in both emissions.
     */
    suspend fun calculateOrderBonus() {
        bonusPay(0)
    }
}
