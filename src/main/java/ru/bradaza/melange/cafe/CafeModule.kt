/*
 * Builds one cafe list use case per component over a Retrofit-backed gateway, and registers every
 * presenter it creates with that use case via addPresentation.
 */
package ru.bradaza.melange.cafe

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.bradaza.melange.application.network.NetErrorParser
import ru.bradaza.melange.cafe.cafeContainer.presentation.CafeContainerRouter
import ru.bradaza.melange.cafe.domain.CafeListUseCase
import ru.bradaza.melange.cafe.domain.CafeProvider
import ru.bradaza.melange.cafe.network.CafeNetGateway
import ru.bradaza.melange.cafe.network.CafeNetworkApi
import ru.bradaza.melange.cafe.selectContainer.cafes.list.presentation.CafeListPresenter
import ru.bradaza.melange.cafe.selectContainer.cafes.map.presentation.CafeMapPresenter

@Module
class CafeModule {

    @Provides
    @Cafe
    fun domain(apiBuilder: Retrofit): CafeListUseCase {
        // The API and error parser are made here rather than injected, so each component gets its
        // own gateway.
        val api = apiBuilder.create(CafeNetworkApi::class.java)
        val errorParser = NetErrorParser()
        val provider: CafeProvider = CafeNetGateway(api, errorParser)
        return CafeListUseCase(provider)
    }

    @Provides
    fun listPresenter(
        containerRouter: CafeContainerRouter,
        domain: CafeListUseCase
    ): CafeListPresenter {
        // This binding is unscoped, so each injection creates a new presenter that is again added
        // to the shared use case.
        return CafeListPresenter(containerRouter, domain).also(domain::addPresentation)
    }

    @Provides
    fun mapPresenter(
        containerRouter: CafeContainerRouter,
        domain: CafeListUseCase
    ): CafeMapPresenter {
        return CafeMapPresenter(containerRouter, domain).also(domain::addPresentation)
    }
}
