/*
 * Retrofit declaration of the order-submission endpoint; the returned Call sends nothing until the
 * caller executes or enqueues it.
 */
package ru.bradaza.melange.booking.gateway.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

import ru.bradaza.melange.data.network.BaseResponse
import ru.bradaza.melange.payment.network.NetworkPayment

interface BookingNetwork {

    /**
     * The token goes into the query string as token=..., and the order is sent as the request
     * body.
     */
    @POST("order/")
    fun purchase(@Query("token") token: String,
                 @Body order: OrderData): Call<BaseResponse<NetworkPayment>>

}
