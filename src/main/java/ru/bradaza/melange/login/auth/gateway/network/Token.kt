package ru.bradaza.melange.login.auth.gateway.network

/**
 * Session token from user/token/, sent afterwards as "Bearer <token>".
 */
class Token(
    val token: String
)
