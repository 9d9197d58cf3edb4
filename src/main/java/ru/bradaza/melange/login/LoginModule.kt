/*
 * Wires up login. A Retrofit-made AuthNetworkApi backs a TokenStorage, which serves as the
 * TokenProvider of a LoginInteractor. That interactor is then linked to the scoped PhoneUseCase
 * and to the app mediator.
 */
package ru.bradaza.melange.login

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.bradaza.melange.application.AppConfig
import ru.bradaza.melange.application.AppMediator
import ru.bradaza.melange.application.network.NetErrorParser
import ru.bradaza.melange.auth.phone.domain.PhoneUseCase
import ru.bradaza.melange.login.auth.domain.LoginAppInteractor
import ru.bradaza.melange.login.auth.domain.LoginInteractor
import ru.bradaza.melange.login.auth.domain.TokenProvider
import ru.bradaza.melange.login.auth.gateway.network.AuthNetworkApi
import ru.bradaza.melange.login.auth.storage.AuthConfig
import ru.bradaza.melange.login.auth.storage.TokenStorage

@Module
class LoginModule() {
    @Provides
    @Login
    fun interactor(phone: PhoneUseCase, config: AppConfig, apiBuilder: Retrofit, interactor: AppMediator): LoginInteractor {
        val api =  apiBuilder.create(AuthNetworkApi::class.java)
        // The given AppConfig must actually be an AuthConfig, or this cast throws
        // ClassCastException.
        val provider: TokenProvider = TokenStorage(config as AuthConfig, api, NetErrorParser())
        return LoginInteractor(provider).apply {
            setPhoneUseCase(phone)
            // Both setters run here, before anyone receives the interactor, because its lateinit
            // fields throw if read unset. The AppMediator must implement LoginAppInteractor.
            setInteractor(interactor as LoginAppInteractor)
        }
    }

    @Provides
    @Login
    fun phone() = PhoneUseCase()
}
