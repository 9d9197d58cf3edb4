/*
 * Order body for Gson, with SerializedName mapping cafeId, bonusPay and timeount to their JSON
 * keys. Arrays compare by identity, so equals and hashCode compare products by content instead.
 */
package ru.bradaza.melange.order.list.data.network

import com.google.gson.annotations.SerializedName

open class MetaOrder(
    @SerializedName("cafe_id") val cafeId: Int? = null,
    @SerializedName("pay_with_bonus") val bonusPay: Int = 0,
    @SerializedName("timeout") val timeount: Int = 0,
    val delivery: Int = 1,
    val products: Array<MetaOrderProduct>
) {

    /**
     * Empty is still a MetaOrder, so it equals any MetaOrder that holds the default values and no
     * products.
     */
    class Empty : MetaOrder(products = arrayOf())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaOrder) return false

        if (cafeId != other.cafeId) return false
        if (bonusPay != other.bonusPay) return false
        if (timeount != other.timeount) return false
        if (delivery != other.delivery) return false
        if (!products.contentEquals(other.products)) return false

        return true
    }

    override fun hashCode(): Int {
        // A null cafeId hashes as 0.
        var result = cafeId ?: 0
        result = 31 * result + bonusPay
        result = 31 * result + timeount
        result = 31 * result + delivery
        result = 31 * result + products.contentHashCode()
        return result
    }
}
