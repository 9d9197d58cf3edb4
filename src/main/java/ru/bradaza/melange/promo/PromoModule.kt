/*
 * Builds the promo feature graph: a Retrofit-created PromoNetworkApi backs a PromoNetworkGateway,
 * which feeds one PromoListUseCase that both the interactor and the list presenter receive.
 */
package ru.bradaza.melange.promo

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.promo.domain.PromosInteractor
import ru.bradaza.melange.promo.list.domain.PromoListUseCase
import ru.bradaza.melange.promo.list.domain.PromoProvider
import ru.bradaza.melange.promo.list.gateway.PromoNetworkGateway
import ru.bradaza.melange.promo.list.presentation.PromoListPresenter
import ru.bradaza.melange.promo.network.PromoNetworkApi

@Module
class PromoModule {

    @Provides
    @Promo
    fun listUseCase(apiBuilder: Retrofit): PromoListUseCase {
        // Retrofit generates the API implementation from the interface.
        val api = apiBuilder.create(PromoNetworkApi::class.java)

        val provider: PromoProvider = PromoNetworkGateway(api)
        return PromoListUseCase(provider)
    }

    @Provides
    @Promo
    fun interactor(list: PromoListUseCase): PromosInteractor {
        return PromosInteractor(list)
    }

    @Provides
    @Promo
    fun promoListPresenter(
        navigator: Compass,
        domain: PromoListUseCase,
    ): PromoListPresenter {
        return PromoListPresenter(navigator, domain)
    }
}
