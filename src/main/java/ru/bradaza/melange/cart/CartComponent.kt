/*
 * Dagger component for the cart screen, built on the app, cafe, order, bonus and stock components
 * plus CartModule. It injects CartActivity and exposes the presenter, the cart interactor, the
 * mediator and two use cases.
 */
package ru.bradaza.melange.cart

import dagger.Component
import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.bonuses.BonusComponent
import ru.bradaza.melange.cafe.CafeComponent
import ru.bradaza.melange.cafe.domain.CafeListUseCase
import ru.bradaza.melange.cart.presentation.CartPresenter
import ru.bradaza.melange.cart.ui.CartActivity
import ru.bradaza.melange.order.OrderComponent
import ru.bradaza.melange.order.list.domain.OrderListProductsUseCase
import ru.bradaza.melange.stock.StockComponent

@Cart
@Component(
    dependencies = [
        AppComponent::class,
        CafeComponent::class,
        OrderComponent::class,
        BonusComponent::class,
        StockComponent::class
    ],
    modules = [CartModule::class]
)
interface CartComponent {

    fun inject(activity: CartActivity)

    fun presenter(): CartPresenter

    fun cartInteractor(): CartInteractor
    fun mediator(): CartMediator

    fun cartUseCase(): OrderListProductsUseCase
    fun cafes(): CafeListUseCase
}
