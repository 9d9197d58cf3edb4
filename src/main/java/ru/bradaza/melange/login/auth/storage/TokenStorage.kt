/*
 * Keeps the session token, user and phone in memory and copies each change into AuthConfig.
 * getCode records the phone and asks the server for a code. getToken then trades that phone and a
 * code for a token, so it needs getCode to have run first or a phone restored from the config.
 * Setting an empty token ends the session and also wipes the stored phone and user.
 */
package ru.bradaza.melange.login.auth.storage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bradaza.melange.application.network.NetErrorParser
import ru.bradaza.melange.login.auth.domain.TokenProvider
import ru.bradaza.melange.login.auth.domain.entities.User
import ru.bradaza.melange.login.auth.gateway.network.AuthNetworkApi

/**
 * Получение, хранение токена сессии и методов взаимодействия с авторизационным сервером
 */
internal class TokenStorage(
    private val config: AuthConfig,
    private val network: AuthNetworkApi,
    private val errorParser: NetErrorParser
) : TokenProvider {
    /**
     * An empty string means no session when the config holds no token.
     */
    override var token: String = config.token ?: ""
        set(value) {
            field = value
            config.token = value
            // An empty token logs out: the phone and user are reset as well, so nothing from the
            // old session is left in the config.
            if (value.isEmpty()) {
                config.phone = ""
                config.user = User.Empty
            }
        }
    override var user: User = config.user
        set(value) {
            field = value
            config.user = value
        }
    /**
     * Restored from the config so that getToken and repeatCode work without a new getCode call on
     * this instance.
     */
    private var phone: String = config.phone ?: ""

    override fun updateUser(user: User) {
        this.user = user
        config.user = user
    }

    /**
     * Возвращает true, если реквизиты пользователя нужно уточнить
     */
    override suspend fun getCode(phoneNumber: String) = withContext(Dispatchers.IO) {
        // Saved before the request, so a later getToken or repeatCode uses this number even if the
        // call below throws.
        phone = phoneNumber
        config.phone = phone
        var missingUser: User? = null

        val response = network.getCode(phone).execute()
        // NetErrorParser turns any error body into an exception, so the body is read only on
        // success.
        response.errorBody()?.let { throw errorParser.parseError(it) }
        response.body()?.data?.let {
            missingUser = it.user?.unwrap()
        }
        // A known user is stored and the result is false. With no user in the reply the result is
        // true, and the details must be filled in.
        missingUser?.let {
            user = it
            false
        } ?: true
    }

    override suspend fun repeatCode() {
        val response = withContext(Dispatchers.IO) { network.getCode(phone).execute() }
        // A new user's reply carries no user, and the stored one stays; an error body is not parsed here.
        response.body()?.data?.user?.unwrap()?.let { user = it }
        config.user = user
    }

    override suspend fun getToken(code: String) = withContext(Dispatchers.IO) {
        val response = network.getToken(
            phone = phone,
            code = code
        ).execute()
        response.errorBody()?.let { throw errorParser.parseError(it) }

        val responseToken = response.body()?.data?.token
        // A success reply with no data or no token makes this throw a NullPointerException out of
        // the coroutine.
        responseToken!!
        // The setter saves the token. A blank token from the server would also clear the phone and
        // user.
        token = responseToken
        config.token = token
        token
    }
}
