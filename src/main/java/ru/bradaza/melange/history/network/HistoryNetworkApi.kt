/*
 * Retrofit GET on orders/, answered with a paginated list of network orders inside a base
 * response.
 */
package ru.bradaza.melange.history.network

import retrofit2.http.GET

import ru.bradaza.melange.data.network.BaseResponse
import ru.bradaza.melange.data.network.Pagination

interface HistoryNetworkApi {
    @GET("orders/")
    suspend fun getHistory(): BaseResponse<Pagination<NetworkHistoryOrder>>
}
