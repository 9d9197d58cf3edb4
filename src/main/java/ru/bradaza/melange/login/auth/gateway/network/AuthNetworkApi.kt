/*
 * Declares the Retrofit endpoints: getCode posts phone as a form field, and getToken sends phone
 * and the code as query parameters, with the code sent as password.
 */
package ru.bradaza.melange.login.auth.gateway.network

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.bradaza.melange.data.network.BaseResponse

interface AuthNetworkApi {

    @FormUrlEncoded
    @POST("user/")
    fun getCode(@Field("phone") phone: String): Call<BaseResponse<AuthData>>

    @GET("user/token/")
    fun getToken(
        @Query("phone") phone: String,
        @Query("password") code: String): Call<BaseResponse<Token>>
}
