/*
 * Builds the history object graph. A Retrofit-created API is wrapped in a network gateway and then
 * in a domain object, which feeds the presenter along with the app's Compass.
 */
package ru.bradaza.melange.history

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.history.domain.HistoryDomain
import ru.bradaza.melange.history.network.HistoryNetGateway
import ru.bradaza.melange.history.network.HistoryNetworkApi
import ru.bradaza.melange.history.presentation.HistoryPresenter

@Module
internal class HistoryModule {

    @Provides
    fun presentation(
        compass: Compass,
        domain: HistoryDomain
    ) = HistoryPresenter(domain, compass)

    /**
     * Scoped to History, so one HistoryDomain is reused per component, while each presenter
     * request creates a new presenter.
     */
    @Provides
    @History
    fun domain(
        apiBuilder: Retrofit
    ): HistoryDomain {
        val api = apiBuilder.create(HistoryNetworkApi::class.java)
        val provider = HistoryNetGateway(api)
        return HistoryDomain(provider)
    }
}
