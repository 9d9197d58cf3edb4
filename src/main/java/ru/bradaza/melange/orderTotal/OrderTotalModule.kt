/*
 * Provides one OrderTotal-scoped OrderTotalInteractor per component, built from an injected
 * OrderInteractor.
 */
package ru.bradaza.melange.orderTotal

import dagger.Module
import dagger.Provides

import ru.bradaza.melange.order.OrderInteractor
import ru.bradaza.melange.orderTotal.domain.OrderTotalInteractor

@Module
class OrderTotalModule {

    @Provides
    @OrderTotal
    fun interactor(
        order: OrderInteractor
    ) = OrderTotalInteractor(order)
}
