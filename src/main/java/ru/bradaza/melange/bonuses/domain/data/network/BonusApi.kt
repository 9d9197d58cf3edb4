/*
 * Retrofit endpoints for bonus data; each method returns an unstarted Call that the caller must
 * execute.
 */
package ru.bradaza.melange.bonuses.domain.data.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.bradaza.melange.data.network.BaseResponse
import ru.bradaza.melange.history.network.NetworkHistoryOrder
import ru.bradaza.melange.order.list.data.network.MetaOrder
import ru.bradaza.melange.order.list.data.network.OrderAmount

interface BonusApi {

    /**
     * Posts the order as the request body; the wrapped OrderAmount carries the bonus count.
     */
    @POST("order/bonus/")
    fun calculateBonuses(@Body metaOrder: MetaOrder): Call<BaseResponse<OrderAmount>>

    @GET("order/")
    fun loadOrder(@Query("order_id") orderId: Long): Call<BaseResponse<NetworkHistoryOrder>>

}
