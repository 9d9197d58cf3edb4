/*
 * Adds a Bearer Authorization header to each outgoing request once a token is set.
 */
package ru.bradaza.melange.application.di

import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {
    var token: String = String()

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain
            .request()
            .newBuilder()

        // While the token is still empty, the request is forwarded unchanged.
        if (token.isNotEmpty()) {
            builder.addHeader("Authorization", "Bearer $token")
        }

        return chain.proceed(builder.build())
    }
}
