/*
 * The suspend operations PushDomain runs inside its coroutines: updateToken, sendToken and
 * clearSend.
 */
package ru.bradaza.melange.push

interface PushProvider {
    suspend fun updateToken(token: String)
    suspend fun sendToken()
    suspend fun clearSend()
    val hasToken: Boolean
}
