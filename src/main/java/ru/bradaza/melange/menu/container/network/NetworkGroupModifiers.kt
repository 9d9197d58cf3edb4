/*
 * Gson-mapped modifier group. The JSON keys min_amount and max_amount fill min and max. unwrap
 * copies the three limits into MetaModifierGroup in the order required, min, max, and converts
 * each short-modifier child in order.
 */
package ru.bradaza.melange.menu.container.network

import com.google.gson.annotations.SerializedName

import ru.bradaza.melange.application.Wrapper
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaModifier
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaModifierGroup

class NetworkGroupModifiers(
    @SerializedName("required")
    val required: Int,
    @SerializedName("min_amount")
    val min: Int,
    @SerializedName("max_amount")
    val max: Int,
    @SerializedName("children")
    val children: Array<NetworkShortModifier>
) : Wrapper<MetaModifierGroup> {
    override fun unwrap() = MetaModifierGroup(
        required,
        min,
        max,
        children.map(NetworkShortModifier::unwrap).toTypedArray()
    )
}
