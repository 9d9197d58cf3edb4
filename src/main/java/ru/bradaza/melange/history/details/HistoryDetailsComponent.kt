/*
 * Dagger component for the history-details screen, scoped to HistoryDetails, that takes use cases
 * from the app, cart, bonus and foods components and combines them with HistoryDetailsModule.
 */
package ru.bradaza.melange.history.details

import dagger.Component

import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.bonuses.BonusComponent
import ru.bradaza.melange.cart.CartComponent
import ru.bradaza.melange.foods.foodsUsecase.FoodsUsecaseComponent
import ru.bradaza.melange.history.details.presentation.HistoryDetailsPresenter

@HistoryDetails
@Component(
    dependencies = [
        AppComponent::class,
        CartComponent::class,
        BonusComponent::class,
        FoodsUsecaseComponent::class
    ],
    modules = [HistoryDetailsModule::class]
)
interface HistoryDetailsComponent {
    fun inject(activity: HistoryDetailsActivity)
    /**
     * The activity's presenter factory calls this to get its presenter.
     */
    fun presenter(): HistoryDetailsPresenter
}
