/*
 * Declares the user-scoped Dagger component that depends on the app and login components. It
 * exposes the user use case and the three user screen presenters, all built by UserModule.
 */
package ru.bradaza.melange.user

import dagger.Component
import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.login.LoginComponent
import ru.bradaza.melange.user.bonusCode.presentation.BonusesPresenter
import ru.bradaza.melange.user.domain.UserUseCase
import ru.bradaza.melange.user.profile.presentation.ProfilePresenter
import ru.bradaza.melange.user.profileData.presentation.ProfileDataPresenter

/**
 * Внешнее облачко для предоставления [UserUseCase]
 */
@User
@Component(
    modules = [UserModule::class],
    dependencies = [AppComponent::class, LoginComponent::class]
)
interface UserComponent {

    val userDomain: UserUseCase

    fun presenter(): BonusesPresenter

    fun profileDataPresenter(): ProfileDataPresenter

    fun profilePresenter(): ProfilePresenter

}
