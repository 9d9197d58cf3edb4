/*
 * Provides the cart objects. The interactor and mediator are @Cart-scoped, so the presenter and
 * the StockDomain.Interactor binding share one mediator instance.
 */
package ru.bradaza.melange.cart

import dagger.Module
import dagger.Provides
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.bonuses.BonusDomain
import ru.bradaza.melange.cart.presentation.CartPresenter
import ru.bradaza.melange.order.OrderInteractor
import ru.bradaza.melange.stock.StockDomain
import ru.bradaza.melange.stock.StockPresenter

@Module
class CartModule {

    /**
     * Unscoped, so each request builds a new CartPresenter around the shared interactor and
     * mediator.
     */
    @Provides
    fun presenter(
        appNavigator: Compass,
        interactor: CartInteractor,
        stockPresenter: StockPresenter,
        mediator: CartMediator
    ) =
        CartPresenter(appNavigator, interactor, stockPresenter, mediator)

    @Provides
    @Cart
    fun interactor(order: OrderInteractor) =
        CartInteractor(order)

    @Provides
    @Cart
    fun mediator(stock: StockDomain, bonus: BonusDomain, cart: CartInteractor) =
        CartMediator(stock, bonus, cart)

    /**
     * Exposes the mediator as the stock interactor; CartMediator.bind sets this same object on
     * StockDomain.
     */
    @Provides
    @Cart
    fun stockInteractor(mediator: CartMediator): StockDomain.Interactor = mediator
}
