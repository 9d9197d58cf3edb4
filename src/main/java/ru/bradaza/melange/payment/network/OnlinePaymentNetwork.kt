/*
 * Gson-mapped online payment; unwrap copies its id and url into an OnlinePayment entity.
 */
package ru.bradaza.melange.payment.network

import com.google.gson.annotations.SerializedName
import ru.bradaza.melange.payment.entities.OnlinePayment

class OnlinePaymentNetwork(
    @SerializedName("id")
    val id: Long,
    @SerializedName("url")
    val url: String,
) : NetworkPayment {
    override fun unwrap(): OnlinePayment = OnlinePayment(id, url)
}
