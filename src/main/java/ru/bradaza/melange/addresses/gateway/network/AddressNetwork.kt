/*
 * Retrofit service description for the user/addresses/ endpoint, where the HTTP verb picks the
 * action: GET lists, POST creates and PUT edits.
 */
package ru.bradaza.melange.addresses.gateway.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

import ru.bradaza.melange.addresses.gateway.network.entities.NetworkAddress
import ru.bradaza.melange.data.network.BaseResponse

interface AddressNetwork
{
    // The addresses arrive as an array inside the BaseResponse wrapper.
    @GET("user/addresses/")
    fun getAddresses(): Call<BaseResponse<Array<NetworkAddress>>>

    @PUT("user/addresses/")
    fun editAddress( @Body address: NetworkAddress): Call<BaseResponse<NetworkAddress>>

    @POST("user/addresses/")
    fun addAddresses(@Body address: NetworkAddress): Call<BaseResponse<NetworkAddress>>


}
