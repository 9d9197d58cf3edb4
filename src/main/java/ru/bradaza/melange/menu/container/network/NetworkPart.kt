/*
 * Gson-mapped menu part that holds its groups under the children key. unwrap keeps the id, title
 * and image URL from BaseEntity and converts each NetworkGroup, in order, into the MetaPart's
 * group array.
 */
package ru.bradaza.melange.menu.container.network

import com.google.gson.annotations.SerializedName

import ru.bradaza.melange.application.Wrapper
import ru.bradaza.melange.data.network.BaseEntity
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaGroup
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaPart

class NetworkPart(
    id: Long,
    title: String,
    imageUrl: String?,
    @SerializedName("children")
    val children: Array<NetworkGroup>
) : BaseEntity(id, title, imageUrl), Wrapper<MetaPart> {
    override fun unwrap() = MetaPart(
        id, title, imageUrl,
        children.map(NetworkGroup::unwrap).toTypedArray()
    )
}
