/*
 * Supplies the user scope's bindings: one scoped UserUseCase built from the login interactor and a
 * Retrofit-created UserApi, and unscoped presenters that each receive that use case.
 */
package ru.bradaza.melange.user

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.login.auth.domain.LoginInteractor
import ru.bradaza.melange.user.bonusCode.presentation.BonusesPresenter
import ru.bradaza.melange.user.domain.UserUseCase
import ru.bradaza.melange.user.gateway.UserApi
import ru.bradaza.melange.user.gateway.UserNetGateway
import ru.bradaza.melange.user.profile.presentation.ProfilePresenter
import ru.bradaza.melange.user.profileData.presentation.ProfileDataPresenter

/**
 * Подмодуль для предоставления вариаций пользователя.
 */
@Module
class UserModule {

    //region Частное облачко

    @Provides
    fun presenter(domain: UserUseCase) = BonusesPresenter(domain)

    @Provides
    fun profilePresenter(
        compass: Compass,
        domain: UserUseCase
    ) = ProfilePresenter(compass, domain)

    @Provides
    fun profileDataPresenter(
        compass: Compass,
        domain: UserUseCase
    ) = ProfileDataPresenter(compass, domain)

    //endregion

    //region Домен

    /**
     * Предоставление менеджера пользователя.
     */
    @Provides
    @User
    fun domain(login: LoginInteractor, retrofit: Retrofit): UserUseCase {
        // The gateway and its API proxy are built here, once for the scoped use case, rather than
        // bound separately.
        return UserUseCase(
            login, UserNetGateway(retrofit.create(UserApi::class.java))
        )
    }

    //endregion

}
