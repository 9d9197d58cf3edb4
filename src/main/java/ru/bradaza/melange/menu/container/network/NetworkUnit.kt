/*
 * Gson-bound menu unit holding two arrays of NetworkProduct, children and products, with id, title
 * and image URL kept in BaseEntity. unwrap builds a MetaUnit by unwrapping every product in both
 * arrays.
 */
package ru.bradaza.melange.menu.container.network

import com.google.gson.annotations.SerializedName
import ru.bradaza.melange.application.Wrapper
import ru.bradaza.melange.data.network.BaseEntity
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaUnit

class NetworkUnit(
    id: Long,
    title: String,
    imageUrl: String?,
    @SerializedName("children")
    val children: Array<NetworkProduct>,
    @SerializedName("products")
    val products: Array<NetworkProduct>,
) : BaseEntity(
    id = id,
    title = title,
    imageUrl = imageUrl,
), Wrapper<MetaUnit> {
    /**
     * Element order is kept in both arrays, and empty arrays map to empty arrays.
     */
    override fun unwrap(): MetaUnit = MetaUnit(
        id = id,
        title = title,
        imageUrl = imageUrl,
        children = children.map { it.unwrap() }.toTypedArray(),
        products = products.map { it.unwrap() }.toTypedArray()
    )
}
