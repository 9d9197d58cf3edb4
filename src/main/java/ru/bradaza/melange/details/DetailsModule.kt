/*
 * Dagger module that carries the screen's arguments (the edit flag, the unit and product ids and
 * the modifier ids) and builds the details objects from them. The interactor gets a new
 * DetailsUseCase, and domain returns that same instance, so the interactor and the presenters
 * share one use case.
 */
package ru.bradaza.melange.details

import dagger.Module
import dagger.Provides

import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.cart.CartInteractor
import ru.bradaza.melange.details.domain.DetailsUseCase
import ru.bradaza.melange.details.modal.presentation.AddProductPresenter
import ru.bradaza.melange.details.screen.presentation.DetailsPresenter
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase
import ru.bradaza.melange.order.OrderInteractor

@Module
class DetailsModule(
    val edit: Boolean = false,
    val unitId: Long = 0,
    val productId: Long = 0,
    val modifierIds: LongArray? = null
) {

    @Provides
    @Details
    fun interactor(
        order: OrderInteractor,
        foods: FoodsUseCase
    ): DetailsInteractor = DetailsInteractor(foods, order, DetailsUseCase())

    @Provides
    @Details
    fun domain(interactor: DetailsInteractor): DetailsUseCase = interactor.details

    @Provides
    @Details
    fun containerPresenter(
        router: Compass,
        domain: DetailsUseCase,
        cart: CartInteractor
    ): DetailsPresenter = DetailsPresenter(router, domain, edit, cart, unitId, productId, modifierIds)

    /**
     * This presenter gets only the unit and product ids, not the edit flag or the modifier ids.
     */
    @Provides
    fun modalPresenter(domain: DetailsUseCase) = AddProductPresenter(unitId, productId, domain)

}
