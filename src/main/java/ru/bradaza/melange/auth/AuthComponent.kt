/*
 * Dagger component for the authorization flow that exposes its three presenters; AuthModule builds
 * them, and their use-case arguments come from a graph that includes LoginComponent and
 * UserComponent.
 */
package ru.bradaza.melange.auth

import dagger.Component
import ru.bradaza.melange.auth.code.presentation.AuthCodePresenter
import ru.bradaza.melange.auth.phone.presentation.AuthPhonePresenter
import ru.bradaza.melange.auth.registration.RegistrationPresenter
import ru.bradaza.melange.login.LoginComponent
import ru.bradaza.melange.user.UserComponent

@Auth
@Component(
    dependencies = [
        LoginComponent::class,
        UserComponent::class,
    ],
    modules = [AuthModule::class]
)
interface AuthComponent {
    fun phonePresenter(): AuthPhonePresenter

    fun codePresenter(): AuthCodePresenter

    val registrationPresenter: RegistrationPresenter
}
