/*
 * Provides the main screen's presenter and Cicerone, using the Cicerone handed in by whoever
 * builds the module.
 */
package ru.bradaza.melange.main.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.application.di.ActivityScope
import ru.bradaza.melange.login.auth.domain.LoginInteractor
import ru.bradaza.melange.main.presentation.MainPresenter
import ru.bradaza.melange.order.OrderInteractor

@Module
class MainModule(
    val cicerone: Cicerone<Router>
) {
    /**
     * One presenter per activity scope. Its router comes from the module's Cicerone, so it shares
     * navigation with whatever receives that instance.
     */
    @ActivityScope
    @Provides fun presenter(
        navigator: Compass,
        orderInteractor: OrderInteractor,
        login: LoginInteractor
    ) = MainPresenter(
        navigator = navigator,
        router = cicerone.router,
        orderInteractor = orderInteractor,
        loginInteractor = login
    )

    /**
     * Returns the constructor's instance, so every injection gets the same Cicerone.
     */
    @ActivityScope
    @Provides
    fun cicerone() = cicerone
}
