/*
 * Declares Retrofit endpoints under user/ for reading the bonus code and profile and for updating
 * the profile. Each response is wrapped in BaseResponse. The update sends its fields as query
 * parameters rather than a request body.
 */
package ru.bradaza.melange.user.gateway

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.bradaza.melange.data.network.BaseResponse
import ru.bradaza.melange.login.auth.gateway.network.AuthData
import ru.bradaza.melange.user.domain.BonusCode

interface UserApi {
    /**
     * получить свой бонусный код
     */
    @GET("user/code/")
    suspend fun getBonusCode() : BaseResponse<BonusCode>

    @GET("user/")
    suspend fun getUser(): BaseResponse<AuthData.NetworkUser>

    @PUT("user/")
    suspend fun updateUser(
        @Query("name") name: String,
        @Query("email") email: String,
        @Query("birthday") birthday: String,
    ): BaseResponse<AuthData.NetworkUser>

}
