/*
 * Dagger module that carries either a full order or only an order id into the presenter. The
 * constructor that was called decides which one is present. presenter then picks the matching
 * presenter constructor. Because the method is unscoped, each call builds a fresh
 * HistoryOrderDetailsDomain from the cart, foods, cafe and bonus sources.
 */
package ru.bradaza.melange.history.details

import dagger.Module
import dagger.Provides

import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.bonuses.domain.data.network.BonusNetworkSource
import ru.bradaza.melange.cafe.domain.CafeListUseCase
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase
import ru.bradaza.melange.history.details.domain.HistoryOrderDetailsDomain
import ru.bradaza.melange.history.details.presentation.HistoryDetailsPresenter
import ru.bradaza.melange.history.domain.HistoryOrder
import ru.bradaza.melange.order.list.domain.OrderListProductsUseCase

@Module
class HistoryDetailsModule {
    private val orderId: Long
    private var order: HistoryOrder? = null
    constructor(orderId: Long) {
        this.orderId = orderId
    }
    /**
     * The order number doubles as orderId, so both fields are set when a full order is given.
     */
    constructor(order: HistoryOrder): this(order.orderNumber) {
        this.order = order
    }

    @Provides
    fun presenter(
        cart: OrderListProductsUseCase,
        foods: FoodsUseCase,
        cafe: CafeListUseCase,
        bonusNetwork: BonusNetworkSource,
        compass: Compass
    ) = order?.let {
        HistoryDetailsPresenter(
            compass,
            it,
            HistoryOrderDetailsDomain(cart, foods, cafe, bonusNetwork)
        )
    } ?: HistoryDetailsPresenter(
        compass,
        orderId,
        HistoryOrderDetailsDomain(cart, foods, cafe, bonusNetwork)
    )
}
