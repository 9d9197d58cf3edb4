/*
 * Lets LoginInteractor request codes, trade a code for a token, and read or reset the token and
 * user.
 */
package ru.bradaza.melange.login.auth.domain

import ru.bradaza.melange.login.auth.domain.entities.User

interface TokenProvider {
    suspend fun getCode(phoneNumber: String): Boolean
    suspend fun getToken(code: String): String
    suspend fun repeatCode()
    var token: String
    var user: User
    fun updateUser(user: User)
}
