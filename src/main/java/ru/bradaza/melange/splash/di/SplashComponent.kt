/*
 * Dagger component for the splash screen that takes AppComponent as a dependency, uses
 * SplashModule and fills SplashActivity's injected fields.
 */
package ru.bradaza.melange.splash.di

import dagger.Component
import ru.bradaza.melange.application.di.ActivityScope
import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.splash.ui.SplashActivity

@Component(
    dependencies = [AppComponent::class],
    modules = [SplashModule::class]
)
@ActivityScope
interface SplashComponent {
    fun inject(activity: SplashActivity)
}
