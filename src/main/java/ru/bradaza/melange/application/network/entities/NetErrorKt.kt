/*
 * Reads the whole error body, logs it at info level, then maps the JSON onto NetworkError with
 * Gson.
 */
package ru.bradaza.melange.application.network.entities

import android.util.Log
import com.google.gson.Gson
import okhttp3.ResponseBody

fun parseError(responseBody: ResponseBody): NetworkError {
    val responseText = responseBody.string()
    Log.i("Response Error", responseText)
    val gson = Gson()
    val errorType = NetworkError::class.java
    return gson.fromJson(responseText, errorType)
}
