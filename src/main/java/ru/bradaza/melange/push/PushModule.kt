/*
 * Provides the @Push-scoped PushRepository over a Retrofit-created PushNetwork, and a PushDomain
 * that uses this repository as its PushProvider.
 */
package ru.bradaza.melange.push

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.bradaza.melange.application.AppConfig
import ru.bradaza.melange.application.AppMediator

@Module
class PushModule {
    @Provides
    @Push
    fun storage(appConfig: AppConfig, retrofit: Retrofit): PushRepository =
        PushRepository(appConfig, retrofit.create(PushNetwork::class.java))

    /**
     * Each PushDomain built here is also passed to AppMediator.setPush before Dagger returns it.
     */
    @Provides
    @Push
    fun domain(appConfig: AppConfig, retrofit: Retrofit, repository: PushRepository, mediator: AppMediator): PushDomain =
        PushDomain(appConfig, repository).also(mediator::setPush)
}
