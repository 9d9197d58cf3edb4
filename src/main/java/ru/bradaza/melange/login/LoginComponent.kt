/*
 * Builds the login object graph. AppComponent has to expose the AppConfig, Retrofit and
 * AppMediator that LoginModule needs.
 */
package ru.bradaza.melange.login

import dagger.Component
import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.auth.phone.domain.PhoneUseCase
import ru.bradaza.melange.login.auth.domain.LoginInteractor

@Login
@Component(dependencies = [(AppComponent::class)], modules = [(LoginModule::class)])
interface LoginComponent {
    fun interactor(): LoginInteractor
    fun phone(): PhoneUseCase
}
