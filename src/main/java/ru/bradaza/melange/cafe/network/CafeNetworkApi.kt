/*
 * Declares a Retrofit GET to map/ that sends a rectangle's two corner coordinates as query
 * parameters and returns NetCafe items inside BaseResponse.
 */
package ru.bradaza.melange.cafe.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import ru.bradaza.melange.data.network.BaseResponse

interface CafeNetworkApi {

    @GET("map/")
    fun getCafeFromArea(@Query("area.left.lat") leftLat: Double, @Query("area.left.lon") leftLon: Double, @Query("area.right.lat") rightLat: Double, @Query("area.right.lon") rightLon: Double): Call<BaseResponse<List<NetCafe>>>
}
