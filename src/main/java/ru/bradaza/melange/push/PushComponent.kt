/*
 * A Dagger component with the @Push scope that injects FirebaseService and exposes the PushDomain
 * and PushRepository that PushModule builds.
 */
package ru.bradaza.melange.push

import dagger.Component
import ru.bradaza.melange.application.di.AppComponent

/**
 * AppConfig, Retrofit and AppMediator come from AppComponent.
 */
@Push
@Component(dependencies = [AppComponent::class], modules = [PushModule::class])
interface PushComponent {
    fun inject(service: FirebaseService)
    fun domain(): PushDomain
    fun repository(): PushRepository
}
