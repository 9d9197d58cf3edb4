/*
 * Holds a product as Gson parses it from JSON and turns it into the domain MetaProduct in unwrap.
 * Id, title and image URL go to BaseEntity. Price, discounts, balance and nutrition values pass
 * through unchanged, while the standalone modifiers and the group modifiers are unwrapped and
 * merged into one modifiers array.
 */
package ru.bradaza.melange.menu.container.network

import com.google.gson.annotations.SerializedName
import ru.bradaza.melange.application.Wrapper
import ru.bradaza.melange.data.network.BaseEntity
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaModifierGroup
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct

/**
 * Subtitle, image URL, both discounts and balance are nullable and reach MetaProduct as null when
 * absent from the JSON. The modifier arrays and the nutrition values are declared non-null.
 */
class NetworkProduct(
    id: Long,
    title: String,
    @SerializedName("sub_title")
    val subtitle: String?,
    @SerializedName("description")
    val description: String,
    imageUrl: String?,
    @SerializedName("price")
    val price: Int,
    @SerializedName("discount_percent")
    val discountPercent: Int?,
    @SerializedName("discount_total")
    val discountTotal: Int?,
    @SerializedName("balance")
    val balance: Int?,
    @SerializedName("modifier_ids")
    val modifierIds: Array<NetworkShortModifier>,
    @SerializedName("group_modifiers")
    val groupModifiers: Array<NetworkGroupModifiers>,
    @SerializedName("fiber")
    val fiber: Double,
    @SerializedName("fat")
    val fat: Double,
    @SerializedName("carbohydrate")
    val carbohydrate: Double,
    @SerializedName("energy")
    val energy: Double,
    @SerializedName("weight")
    val weight: Double,
) : BaseEntity(
    id = id,
    title = title,
    imageUrl = imageUrl,
), Wrapper<MetaProduct> {
    /**
     * Builds the modifiers array first, then copies every other field by name into MetaProduct.
     * Each call builds a fresh modifiers array from the two source arrays.
     */
    override fun unwrap(): MetaProduct {
        // Standalone modifiers are collected into an extra group placed before the product's own groups
        val attachedMofifiers = if (modifierIds.isNotEmpty()) {
            val modifiers = modifierIds
                .map { item -> item.unwrap() }
                .toTypedArray()
            // The added group allows none up to all standalone modifiers. With 3 modifier ids,
            // min is 0 and max is 3. required is fixed at 0.
            val modifiersGroup = MetaModifierGroup(
                required = 0,
                min = 0,
                max = modifierIds.size,
                children = modifiers
            )
            (listOf(modifiersGroup) + (groupModifiers.map { item -> item.unwrap() }))
                .toTypedArray()
        } else {
            // Without standalone modifiers no extra group is added, so 2 group modifiers give a
            // 2-element array and none give an empty one.
            groupModifiers.map { item -> item.unwrap() }
                .toTypedArray()
        }

        // When the extra group exists it sits at index 0 and the product's own groups shift by
        // one. With 3 ids and 2 groups the array has 3 entries: one extra group and two own
        // groups.
        return MetaProduct(
            id = id,
            title = title,
            subtitle = subtitle,
            description = description,
            imageUrl = imageUrl,
            price = price,
            discountPercent = discountPercent,
            discountTotal = discountTotal,
            modifiers = attachedMofifiers,
            balance = balance,
            fiber = fiber,
            fat = fat,
            carbohydrate = carbohydrate,
            energy = energy,
            weight = weight,
        )
    }
}
