package ru.bradaza.melange.application.network.entities

/**
 * Закрытая иерархия сетевых ошибок, поэтому when по её подтипам может быть исчерпывающим.
 */
sealed class NetError : Exception() {

    // Ошибки авторизации, сгруппированные по полям запроса
    class Auth(
        val phone: Array<ServerException>? = null,
        val password: Array<ServerException>? = null,
    ) : NetError()
}
