/*
 * Request body for placing an order: it extends MetaOrder with a delivery deadline, comment,
 * address and payment, each mapped to a JSON key by Gson.
 */
package ru.bradaza.melange.booking.gateway.network

import com.google.gson.annotations.SerializedName

import ru.bradaza.melange.order.list.data.network.MetaOrder
import ru.bradaza.melange.order.list.data.network.MetaOrderProduct

/**
 * The superclass receives cafeId, bonusPay, timeout, delivery and products in that order, which
 * differs from this constructor's order, so any reorder on either side must be matched here; only
 * the last four parameters become properties of this class.
 */
class OrderData(
        cafeId: Int?,
        bonusPay: Int,
        delivery: Int,
        products: Array<MetaOrderProduct>,
        timeout: Int,
        @SerializedName(value = "timeout_at") val deliveryTo: String?,
        @SerializedName(value = "comment") val comment: String?,
        @SerializedName(value = "address_id") val addressId: Long?,
        @SerializedName(value = "payment") val payment: String?
) : MetaOrder(
        cafeId,
        bonusPay,
        timeout,
        delivery,
        products)
