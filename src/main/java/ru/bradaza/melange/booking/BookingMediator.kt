/*
 * Links stock checks with bonus and order state during booking. After bind registers it with the
 * stock domain, stock limits arrive through setLimits, which updates order balances and signals
 * navigation. refresh recalculates bonuses and lets the stock domain absorb network errors.
 */
package ru.bradaza.melange.booking

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.bradaza.melange.application.network.entities.NetworkError
import ru.bradaza.melange.bonuses.BonusDomain
import ru.bradaza.melange.order.OrderInteractor
import ru.bradaza.melange.stock.ProductLimit
import ru.bradaza.melange.stock.StockDomain

class BookingMediator (
    private val stock: StockDomain,
    private val bonus: BonusDomain,
    private val order: OrderInteractor
) : StockDomain.Interactor {

    private val flow = MutableSharedFlow<Boolean>()
    val navigationFlow = flow as Flow<Boolean>

    fun bind() {
        stock.interactor = this
    }

    suspend fun refresh() {
        try {
            bonus.calculateOrderBonus()
        } catch (netError: NetworkError) {
            // Errors the stock domain does not claim are rethrown to the caller.
            if (!stock.handleError(netError)) {
                throw netError
            }
        }
    }

    override suspend fun setLimits(limits: Array<ProductLimit>) {
        for (limit in limits) {
            order.setProductBalance(limit.id, limit.limit)
        }
        flow.emit(true)
    }
}
