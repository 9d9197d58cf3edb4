/*
 * Gson-mapped menu group that unwrap turns into a MetaGroup. The id, title and image URL live in
 * BaseEntity. unwrap calls unwrap on each nested unit and product and keeps the array order, so
 * one call converts the whole subtree below this group.
 */
package ru.bradaza.melange.menu.container.network

import com.google.gson.annotations.SerializedName

import ru.bradaza.melange.application.Wrapper
import ru.bradaza.melange.data.network.BaseEntity
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaGroup
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaUnit

class NetworkGroup(
    id: Long,
    title: String,
    imageUrl: String?,
    @SerializedName("children")
    val children: Array<NetworkUnit>,
    @SerializedName("products")
    val products: Array<NetworkProduct>

) : BaseEntity(id, title, imageUrl), Wrapper<MetaGroup> {
    override fun unwrap() = MetaGroup(
        id, title, imageUrl,
        children.map(NetworkUnit::unwrap).toTypedArray(),
        products.map(NetworkProduct::unwrap).toTypedArray()
    )
}
