/*
 * Retrofit GET of promo/, answered by a BaseResponse around one Pagination of NetworkPromo items.
 */
package ru.bradaza.melange.promo.network

import retrofit2.Call
import retrofit2.http.GET
import ru.bradaza.melange.data.network.BaseResponse
import ru.bradaza.melange.data.network.Pagination

interface PromoNetworkApi {
    @GET("promo/")
    fun getPromos(): Call<BaseResponse<Pagination<NetworkPromo>>>
}
