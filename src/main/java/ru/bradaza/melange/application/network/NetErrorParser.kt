/*
 * Parses an error response body into per-field authorization errors using Gson.
 */
package ru.bradaza.melange.application.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import ru.bradaza.melange.application.network.entities.NetError
import ru.bradaza.melange.data.network.BaseResponse

class NetErrorParser {
    private val parser = Gson()

    /**
     * The anonymous TypeToken subclass keeps the full generic type, so Gson builds the nested
     * NetError.Auth rather than a raw map.
     */
    inline fun <reified T> Gson.fromJson(json: String): T =
        this.fromJson(json, object : TypeToken<T>() {}.type)

    fun parseError(errorBody: ResponseBody): NetError.Auth {
        val rawData = parser.fromJson<BaseResponse<NetError.Auth>>(errorBody.string())
        return rawData.data
    }
}
