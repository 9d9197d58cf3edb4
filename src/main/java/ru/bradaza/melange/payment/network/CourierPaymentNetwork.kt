/*
 * Gson-mapped courier payment whose fields copy one-to-one into a CourierPayment through unwrap,
 * keeping the network shape apart from the app entity.
 */
package ru.bradaza.melange.payment.network

import com.google.gson.annotations.SerializedName
import ru.bradaza.melange.payment.entities.CourierPayment

class CourierPaymentNetwork(
    @SerializedName("id")
    val id: Long,
    @SerializedName("total")
    val total: Int,
    @SerializedName("bonus")
    val bonus: Int,
    @SerializedName("status")
    val status: Int,
) : NetworkPayment {
    override fun unwrap(): CourierPayment = CourierPayment(id, total, bonus, status)
}
