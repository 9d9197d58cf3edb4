/*
 * Builds the order-scoped Dagger graph from OrderModule, on top of the app and foods-use-case
 * components.
 */
package ru.bradaza.melange.order

import dagger.Component

import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.foods.foodsUsecase.FoodsUsecaseComponent
import ru.bradaza.melange.order.bagView.ui.BagWidget
import ru.bradaza.melange.order.list.domain.OrderListProductsUseCase

@Order
@Component(modules = [OrderModule::class], dependencies = [AppComponent::class, FoodsUsecaseComponent::class])
interface OrderComponent {
	fun useCase(): OrderListProductsUseCase

	fun interactor(): OrderInteractor

	/**
	 * Field-injects the bag widget from this graph, so it gets the same scoped instances as the
	 * other consumers.
	 */
	fun inject(bagWidget: BagWidget)
}
