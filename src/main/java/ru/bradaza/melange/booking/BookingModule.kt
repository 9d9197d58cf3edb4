/*
 * Dagger bindings for the booking flow. The interactor, the Retrofit BookingNetwork and the
 * mediator are @Booking-scoped, so both presenters built in one component share them, while each
 * presenter request creates a new presenter.
 */
package ru.bradaza.melange.booking

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.bonuses.BonusDomain
import ru.bradaza.melange.booking.gateway.network.BookingNetwork
import ru.bradaza.melange.booking.presentation.BookingPresenter
import ru.bradaza.melange.cafe.domain.CafeListUseCase
import ru.bradaza.melange.login.auth.domain.LoginInteractor
import ru.bradaza.melange.order.OrderInteractor
import ru.bradaza.melange.payTakeout.presentation.PayTakeoutPresenter
import ru.bradaza.melange.stock.StockDomain
import ru.bradaza.melange.stock.StockPresenter
import ru.bradaza.melange.user.domain.UserUseCase

@Module
class BookingModule {

    /**
     * Combines login, bonus, order and booking network access into one instance per component.
     */
    @Booking
    @Provides
    fun interactor(
        login: LoginInteractor,
        bonuses: BonusDomain,
        order: OrderInteractor,
        network: BookingNetwork): BookingInteractor =
            BookingInteractor(login, bonuses, order, network)

    @Provides
    fun presenter(
        domain: BookingInteractor,
        navigator: Compass,
        userDomain: UserUseCase,
        stock: StockPresenter,
        mediator: BookingMediator
    ): BookingPresenter = BookingPresenter(
        navigator = navigator,
        domain = domain,
        userDomain = userDomain,
        stock = stock,
        mediator = mediator,
    )

    /**
     * Requires a selected cafe; if CafeListUseCase.selected is null, the !! throws
     * NullPointerException when this presenter is requested.
     */
    @Provides
    fun takeoutPresenter(
        cafe: CafeListUseCase,
        domain: BookingInteractor,
        navigator: Compass,
        userDomain: UserUseCase,
        stock: StockPresenter,
        mediator: BookingMediator
    ): PayTakeoutPresenter = PayTakeoutPresenter(
        cafe.selected!!, navigator, domain, userDomain, stock, mediator
    )

    /**
     * Retrofit generates the BookingNetwork implementation from its annotated interface.
     */
    @Provides
    @Booking
    fun network(builder: Retrofit): BookingNetwork = builder.create(BookingNetwork::class.java)

    /**
     * One mediator per component, so the stock callback it registers through bind and its
     * navigation flow are shared by both presenters.
     */
    @Provides
    @Booking
    fun mediator(
        stock: StockDomain,
        bonus: BonusDomain,
        order: OrderInteractor
    ) = BookingMediator(stock, bonus, order)
}
