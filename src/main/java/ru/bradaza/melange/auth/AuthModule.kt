/*
 * Builds the authorization presenters, passing each one the same Subnavigator held by the module
 * together with its own use case.
 */
package ru.bradaza.melange.auth

import dagger.Module
import dagger.Provides
import ru.bradaza.melange.auth.code.presentation.AuthCodePresenter
import ru.bradaza.melange.auth.phone.domain.PhoneUseCase
import ru.bradaza.melange.auth.phone.presentation.AuthPhonePresenter
import ru.bradaza.melange.auth.registration.RegistrationPresenter
import ru.bradaza.melange.login.auth.domain.LoginInteractor
import ru.bradaza.melange.user.domain.UserUseCase

@Module
class AuthModule(val subnavigator: Subnavigator) {
    /**
     * Unscoped, so Dagger calls this each time the presenter is requested, and each call builds a
     * new instance.
     */
    @Provides
    fun registrationPresenter(user: UserUseCase): RegistrationPresenter {
        return RegistrationPresenter(subnavigator, user)
    }

    @Provides
    fun phonePresenter(phone: PhoneUseCase): AuthPhonePresenter {
        return AuthPhonePresenter(subnavigator, phone)
    }

    @Provides
    fun codePresenter(login: LoginInteractor): AuthCodePresenter {
        return AuthCodePresenter(subnavigator, login)
    }
}
