/*
 * Retrofit API for menus, one fetched per cafe id and one for delivery. Each returns an unexecuted
 * Call of a wrapped NetworkMenu.
 */
package ru.bradaza.melange.foods.foodsUsecase.data

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

import ru.bradaza.melange.data.network.BaseResponse
import ru.bradaza.melange.menu.container.network.NetworkMenu

interface CafeMenuServer {
    /**
     * cafeId fills the path segment, so 42 requests menu/42 relative to the base URL.
     */
    @GET("menu/{cafeId}")
    fun getMenu(@Path("cafeId") cafeId: Long) : Call<BaseResponse<NetworkMenu>>

    @GET("menu/delivery/")
    fun getDeliveryMenu() : Call<BaseResponse<NetworkMenu>>
}
