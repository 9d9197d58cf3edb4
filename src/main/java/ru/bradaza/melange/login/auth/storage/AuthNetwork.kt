package ru.bradaza.melange.login.auth.storage

/**
 * Методы доступа к авторизационному серверу
 */
interface AuthNetwork {
    /**
     * Asks the server to send a confirmation code to the given phone.
     */
    suspend fun getCode(phone: String)
    suspend fun getToken(phone: String, code: String): String
}
