/*
 * Implements AuthNetwork by running blocking Retrofit execute calls on the IO dispatcher, so
 * callers suspend without blocking their own thread.
 */
package ru.bradaza.melange.login.auth.gateway.network

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bradaza.melange.login.auth.storage.AuthNetwork

class AuthNetGateway(private val api: AuthNetworkApi): AuthNetwork {

    private val dispatcher = Dispatchers.IO

    override suspend fun getCode(phone: String) {
        withContext(dispatcher) {
            api.getCode(phone).execute()
        }
    }

    override suspend fun getToken(phone: String, code: String): String {
        return withContext(dispatcher) {
            // Retrofit's body() is null on unsuccessful responses, so !! throws there.
            api.getToken(phone, code).execute().body()!!.data.token
        }
    }

}
