/*
 * Supplies history to the domain by unwrapping each item in the inner data list of the paginated
 * API response.
 */
package ru.bradaza.melange.history.network

import ru.bradaza.melange.history.domain.HistoryDomain
import ru.bradaza.melange.history.domain.HistoryOrder

class HistoryNetGateway(
    private val network: HistoryNetworkApi
) : HistoryDomain.Provider {
    override suspend fun getHistory(): List<HistoryOrder> =
        network.getHistory().data.data.map { it.unwrap() }
}
