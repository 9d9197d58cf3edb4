/*
 * Dagger component that hands out a scoped FoodsInteractor built by FoodsModule, which gets the
 * FoodsUseCase it needs from the foodsUsecase() provision method of FoodsUsecaseComponent.
 */
package ru.bradaza.melange.foods

import dagger.Component

import ru.bradaza.melange.foods.details.DetailsComponent
import ru.bradaza.melange.foods.foodsUsecase.FoodsUsecaseComponent

@FeatureFoods
@Component(dependencies = [
    FoodsUsecaseComponent::class,
    DetailsComponent::class
],
    modules = [
       FoodsModule::class
    ])
interface FoodsComponent {
    fun interactor(): FoodsInteractor
}
