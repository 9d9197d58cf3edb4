/*
 * Dagger component that builds FoodsUseCase through FoodsUsecaseModule. Its Retrofit,
 * CafeListUseCase and ResourceProvider must come from AppComponent or CafeComponent provision
 * methods, or Dagger fails at compile time.
 */
package ru.bradaza.melange.foods.foodsUsecase

import dagger.Component

import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.cafe.CafeComponent
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase

@FoodsUsecase
@Component(dependencies = [
    AppComponent::class,
    CafeComponent::class
],
    modules = [
        FoodsUsecaseModule::class
    ])
interface FoodsUsecaseComponent {
    fun foodsUsecase() : FoodsUseCase
}
