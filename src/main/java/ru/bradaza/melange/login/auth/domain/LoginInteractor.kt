/*
 * Runs phone login on a TokenProvider. inputPhone requests a code, and setCode trades that code
 * for a token, upgrades ComponentStorage with it and then fires onLogin. Both setters must run
 * first, as LoginModule does.
 */
package ru.bradaza.melange.login.auth.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bradaza.melange.Consts
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.auth.phone.domain.PhoneBus
import ru.bradaza.melange.auth.phone.domain.PhoneUseCase
import ru.bradaza.melange.login.auth.domain.entities.User

class LoginInteractor(private val provider: TokenProvider): PhoneBus {
    private lateinit var phone: PhoneUseCase
    private lateinit var interactor: LoginAppInteractor

    fun setPhoneUseCase(phone: PhoneUseCase) {
        this.phone = phone
        // The use case gets a reference back to this object, so the two are linked both ways.
        this.phone.interactor = this
    }

    fun setInteractor(interactor: LoginAppInteractor) {
        this.interactor = interactor
    }

    val token: String
        get() { return provider.token }

    val user: User
        get() { return provider.user }

    fun updateUser(user: User) = provider.updateUser(user)

    override val phoneNumber: String
        get() = phone.phoneNumber

    override suspend fun inputPhone(phoneNumber: String) = withContext(Dispatchers.Default) {
        provider.getCode(phoneNumber)
    }

    fun repeatSendCode() {
        // Not awaited: the caller returns before repeatCode finishes.
        GlobalScope.launch(Dispatchers.Default + Consts.exceptionPrinter)  {
            provider.repeatCode()
        }
    }

    suspend fun setCode(code: String) {
        withContext(Dispatchers.Default) {
            // If getToken throws, neither upgrade nor onLogin runs, and the exception reaches the
            // caller.
            val token = provider.getToken(code)
            ComponentStorage.upgrade(token)
            interactor.onLogin()
        }
    }

    fun logout() {
        // Resets the stored token and user, and the phone number to a fixed prefix, before
        // notifying the mediator.
        provider.token = ""
        provider.user = User.Empty
        phone.phoneNumber = "+7"
        interactor.onLogout()
    }

}
