/*
 * Shared base holding the nutrition values passed up by Product and DataModifier.
 */
package ru.bradaza.melange.foods.foodsUsecase.domain.entities

open class Food(
    val fiber: Double,
    val fat: Double,
    val carbohydrate: Double,
    val energy: Double,
    val weight: Double
)
