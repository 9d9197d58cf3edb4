/*
 * Dagger module that supplies FoodsInteractor under @FeatureFoods, so one FoodsComponent shares
 * one instance.
 */
package ru.bradaza.melange.foods

import dagger.Module
import dagger.Provides

import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase

@Module
class FoodsModule() {
    @Provides
    @FeatureFoods
    fun foodsInteractor(
        foodsUseCase: FoodsUseCase
    ) = FoodsInteractor(
        foodsUseCase
    )
}
