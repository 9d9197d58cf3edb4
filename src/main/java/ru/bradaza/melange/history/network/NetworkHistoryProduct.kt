/*
 * Converts one line item of a past order from its network shape into a domain HistoryProduct,
 * passing each field through and unwrapping its modifiers in list order.
 */
package ru.bradaza.melange.history.network

import com.google.gson.annotations.SerializedName

import ru.bradaza.melange.application.Wrapper
import ru.bradaza.melange.history.domain.HistoryModifier
import ru.bradaza.melange.history.domain.HistoryProduct

data class NetworkHistoryProduct(
        @SerializedName("product_id") val id: Long,
        val count: Int,
        val discountPercent: Int,
        val discountTotal: Int,
        val title: String,
        val image: String?,
        val price: Int,
        val modifiers: List<HistoryModifier.Network>
) : Wrapper<HistoryProduct> {

    /**
     * A null image is replaced by an empty string, so the domain object never receives null there.
     */
    override fun unwrap(): HistoryProduct {
        return HistoryProduct(
                id,
                count,
                discountPercent,
                discountTotal,
                title,
                image ?: "",
                price,
                modifiers.map { it.unwrap() }
        )
    }
}
