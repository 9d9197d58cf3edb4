/*
 * Gson-mapped modifier with price and nutrition data, each field bound to the JSON key of the same
 * name. The id, title and image URL come from BaseEntity, and unwrap copies all of them into a
 * DataModifier.
 */
package ru.bradaza.melange.menu.container.network

import com.google.gson.annotations.SerializedName

import ru.bradaza.melange.application.Wrapper
import ru.bradaza.melange.data.network.BaseEntity
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.DataModifier

class NetworkModifier(
    id: Long,
    title: String,
    imageUrl: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("fiber")
    val fiber: Double,
    @SerializedName("fat")
    val fat: Double,
    @SerializedName("carbohydrate")
    val carbohydrate: Double,
    @SerializedName("energy")
    val energy: Double,
    @SerializedName("weight")
    val weight: Double
) : BaseEntity(id, title, imageUrl), Wrapper<DataModifier> {
    /**
     * The arguments are passed by position, so their order here has to follow DataModifier's
     * parameter order. Swapping two of the five Double values would still compile and would not be
     * caught by the type checker.
     */
    override fun unwrap() = DataModifier(
        id, title, imageUrl, description, price,
        fiber, fat, carbohydrate, energy, weight
    )
}
