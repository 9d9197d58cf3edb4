/*
 * Dagger component for the details screen and its add-product dialog. It takes bindings from the
 * app, foods, order and cart components plus DetailsModule, and injects DetailsActivity and
 * AddProductDialogFragment. Under the @Details scope, each component instance holds one
 * DetailsInteractor, and that interactor's DetailsUseCase is the one handed to the presenters.
 */
package ru.bradaza.melange.details

import dagger.Component

import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.cart.CartComponent
import ru.bradaza.melange.details.domain.DetailsUseCase
import ru.bradaza.melange.details.modal.presentation.AddProductPresenter
import ru.bradaza.melange.details.modal.ui.AddProductDialogFragment
import ru.bradaza.melange.details.screen.presentation.DetailsPresenter
import ru.bradaza.melange.details.screen.ui.DetailsActivity
import ru.bradaza.melange.foods.foodsUsecase.FoodsUsecaseComponent
import ru.bradaza.melange.order.OrderComponent

@Component(
    dependencies = [
        AppComponent::class,
        FoodsUsecaseComponent::class,
        OrderComponent::class,
        CartComponent::class
    ],
    modules = [
        DetailsModule::class
    ]
)
@Details
interface DetailsComponent {

    fun usecase(): DetailsUseCase
    fun applicationNavigator(): Compass
    /**
     * DetailsModule does not scope this binding, so every call builds a new AddProductPresenter.
     */
    fun modalPresenter(): AddProductPresenter
    fun detailsPresenter(): DetailsPresenter
    fun interactor(): DetailsInteractor

    fun inject(addProductDialogFragment: AddProductDialogFragment)
    fun inject(detailsActivity: DetailsActivity)

}
