/*
 * Gson-bound entry from a product's modifier_ids list. unwrap copies its five values one to one
 * into a MetaModifier, renaming min and max to minAmount and maxAmount, and NetworkProduct gathers
 * these into its extra modifier group.
 */
package ru.bradaza.melange.menu.container.network

import com.google.gson.annotations.SerializedName
import ru.bradaza.melange.application.Wrapper
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaModifier

class NetworkShortModifier(
    @SerializedName("id")
    val id: Long,
    @SerializedName("required")
    val required: Int,
    @SerializedName("default_amount")
    val defaultAmount: Int,
    @SerializedName("min_amount")
    val min: Int,
    @SerializedName("max_amount")
    val max: Int,
) : Wrapper<MetaModifier> {
    override fun unwrap(): MetaModifier = MetaModifier(
        id = id,
        required = required,
        defaultAmount = defaultAmount,
        minAmount = min,
        maxAmount = max,
    )
}
