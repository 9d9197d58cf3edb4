/*
 * Dagger component exposing a @FoodDetails-scoped DetailsUseCase. FoodsComponent depends on it,
 * and it depends on FoodsUsecaseComponent in turn.
 */
package ru.bradaza.melange.foods.details

import dagger.Component

import ru.bradaza.melange.foods.details.domain.DetailsUseCase
import ru.bradaza.melange.foods.foodsUsecase.FoodsUsecaseComponent

@FoodDetails
@Component(
    dependencies = [
        FoodsUsecaseComponent::class
    ],
    modules = [
        DetailsModule::class
    ]
)
interface DetailsComponent {
    fun detailsUseCase(): DetailsUseCase
}
