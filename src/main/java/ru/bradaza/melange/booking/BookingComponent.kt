/*
 * Builds the booking dependency graph from BookingModule plus objects exposed by the listed
 * upstream components. It hands out the booking interactor and both presenters, and injects the
 * activity.
 */
package ru.bradaza.melange.booking

import dagger.Component
import ru.bradaza.melange.addresses.AddressesComponent
import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.bonuses.BonusComponent
import ru.bradaza.melange.booking.presentation.BookingPresenter
import ru.bradaza.melange.booking.ui.BookingActivity
import ru.bradaza.melange.cafe.CafeComponent
import ru.bradaza.melange.login.LoginComponent
import ru.bradaza.melange.order.OrderComponent
import ru.bradaza.melange.payTakeout.presentation.PayTakeoutPresenter
import ru.bradaza.melange.stock.StockComponent
import ru.bradaza.melange.user.UserComponent

@Booking
@Component(
    dependencies = [AppComponent::class,
        LoginComponent::class,
        AddressesComponent::class,
        OrderComponent::class,
        BonusComponent::class,
        CafeComponent::class,
        UserComponent::class,
        StockComponent::class],
    modules = [BookingModule::class]
)
interface BookingComponent {

    fun interactor(): BookingInteractor

    fun presenter(): BookingPresenter

    fun takeoutPresenter(): PayTakeoutPresenter

    /**
     * Fills BookingActivity's injected fields from this graph.
     */
    fun inject(activity: BookingActivity)
}
