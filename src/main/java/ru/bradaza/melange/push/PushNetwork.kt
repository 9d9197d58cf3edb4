package ru.bradaza.melange.push

import retrofit2.http.POST
import retrofit2.http.Query
import ru.bradaza.melange.data.network.BaseResponse

/**
 * Retrofit interface for the push endpoint. Its call suspends, so it must run in a coroutine.
 */
interface PushNetwork {
    /**
     * Binds the push token to the user of the Bearer token; the token travels as a query parameter.
     */
    @POST("user/push/")
    suspend fun updateToken(@Query("token") token: String): BaseResponse<Any>
}
