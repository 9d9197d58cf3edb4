/*
 * Provides one order-scoped interactor built with a new list use case.
 */
package ru.bradaza.melange.order

import dagger.Module
import dagger.Provides

import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase
import ru.bradaza.melange.order.bagView.presentation.BagPresenter
import ru.bradaza.melange.order.list.domain.OrderListProductsUseCase

@Module
class OrderModule {
	@Order
	@Provides
	fun interactor(foods: FoodsUseCase) =
		OrderInteractor(OrderListProductsUseCase(), foods)

	@Order
	@Provides
	fun orderUseCase(interactor: OrderInteractor) = interactor.orderListProducts

	@Order
	@Provides
	fun bagPresenter(orderListProductsUseCase: OrderListProductsUseCase) =
		BagPresenter(orderListProductsUseCase)
}
