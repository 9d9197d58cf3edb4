package ru.bradaza.melange.push

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.bradaza.melange.Consts
import ru.bradaza.melange.application.AppConfig

/**
 * Each call starts its own coroutine, so it can be made from any thread.
 */
class PushDomain(
    private val config: AppConfig,
    private val repository: PushProvider
) {
    fun authorized() {
        // Sends the stored token for the user who has just logged in.
        GlobalScope.launch(Consts.exceptionPrinter) { repository.sendToken() }
    }

    fun logout() {
        GlobalScope.launch(Consts.exceptionPrinter) { repository.clearSend() }
    }

    /**
     * The new token is sent at once only when a user is logged in.
     */
    fun newToken(token: String) {
        GlobalScope.launch(Consts.exceptionPrinter) {
            repository.updateToken(token)
            // config.token marks a login. When it is null or empty, the token is only stored until
            // authorized().
            if (config.token?.isNotEmpty() == true) repository.sendToken()
        }
    }
}
