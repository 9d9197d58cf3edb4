/*
 * Dagger scope that ties DetailsUseCase to the life of one DetailsComponent.
 */
package ru.bradaza.melange.foods.details

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FoodDetails {}
