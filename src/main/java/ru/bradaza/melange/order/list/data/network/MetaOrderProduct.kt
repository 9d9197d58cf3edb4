/*
 * One product line for Gson, with id, count and modifier_ids, where entries in the modifier array
 * may be null. equals and hashCode compare that array by content, so lines with the same ids in
 * the same order are equal.
 */
package ru.bradaza.melange.order.list.data.network

import com.google.gson.annotations.SerializedName

class MetaOrderProduct(
    val id: Long,
    val count: Int,
    @SerializedName("modifier_ids") val modifiers: Array<Int?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetaOrderProduct) return false

        if (id != other.id) return false
        if (count != other.count) return false
        if (!modifiers.contentEquals(other.modifiers)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + count
        result = 31 * result + modifiers.contentHashCode()
        return result
    }
}
