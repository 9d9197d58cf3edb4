package ru.bradaza.melange.foods.foodsUsecase

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.bradaza.melange.cafe.domain.CafeListUseCase
import ru.bradaza.melange.foods.foodsUsecase.data.CafeMenuServer
import ru.bradaza.melange.foods.foodsUsecase.data.ResourceProvider
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase

@Module
class FoodsUsecaseModule{
    /**
     * Scoped with FoodsUsecase, so the Retrofit service proxy is created once per component and shared.
     */
    @Provides
    @FoodsUsecase
    fun foodUsecase(
        retrofit: Retrofit,
        cafes : CafeListUseCase,
        resources: ResourceProvider
    ) = FoodsUseCase(
        cafes,
        retrofit.create(CafeMenuServer::class.java),
        resources
    )
}
