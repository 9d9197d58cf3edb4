package ru.bradaza.melange.data.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback<T>(
    val complete: (T) -> Unit,
    val finish: (() -> Unit)? = null,
    val fail: (() -> Unit)? = null
) : Callback<T> {

    override fun onFailure(call: Call<T>, t: Throwable) {
        // finish runs before fail and complete, so cleanup such as hiding progress happens on both
        // paths.
        finish?.invoke()
        fail?.invoke()
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        finish?.invoke()
        // Any response with a body, including an HTTP error, reaches complete; a null body goes to fail.
        val body = response.body()
        if (body == null) fail?.invoke() else complete(body)
    }

}
