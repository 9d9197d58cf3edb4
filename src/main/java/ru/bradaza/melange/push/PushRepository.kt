/*
 * Stores the push token in PushConfig and uploads it through PushNetwork once per change. The
 * updated flag marks the stored token as sent, so a new token or a call to clearSend leads to
 * another upload.
 */
package ru.bradaza.melange.push

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushRepository(
    private val config: PushConfig,
    private val network: PushNetwork,
) : PushProvider {
    override suspend fun updateToken(token: String) = withContext(Dispatchers.IO) {
        if (config.pushToken == token) return@withContext

        config.pushToken = token
        config.updated = false
    }

    override suspend fun sendToken() = withContext(Dispatchers.IO) {
        if (config.updated || config.pushToken.isEmpty()) return@withContext

        Log.i("FirebasePushToken", "sent to server")
        network.updateToken(config.pushToken)
        // Set only after the network call returns, so a thrown error leaves it false and a later
        // call retries.
        config.updated = true
    }

    override suspend fun clearSend() {
        config.updated = false
    }

    override val hasToken: Boolean
        get() = config.pushToken.isNotEmpty()
}
