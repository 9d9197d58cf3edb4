/*
 * Dagger scope that caches FoodsUseCase once per FoodsUsecaseComponent instance.
 */
package ru.bradaza.melange.foods.foodsUsecase

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FoodsUsecase(){}
