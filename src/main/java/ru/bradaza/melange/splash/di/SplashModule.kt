/*
 * Supplies a SplashPresenter built around the Compass navigator, one per ActivityScope component,
 * for SplashComponent to inject into SplashActivity.
 */
package ru.bradaza.melange.splash.di

import dagger.Module
import dagger.Provides
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.application.di.ActivityScope
import ru.bradaza.melange.splash.presentation.SplashPresenter

@Module
class SplashModule {
    @Provides
    @ActivityScope
    fun getPresenter(
        navigator: Compass
    ) = SplashPresenter(navigator)
}
