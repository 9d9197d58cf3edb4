/*
 * Fetches promos from the network API on the IO dispatcher and maps each network item to a domain
 * Promo.
 */
package ru.bradaza.melange.promo.list.gateway

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bradaza.melange.promo.domain.Promo
import ru.bradaza.melange.promo.list.domain.PromoProvider
import ru.bradaza.melange.promo.network.NetworkPromo
import ru.bradaza.melange.promo.network.PromoNetworkApi

class PromoNetworkGateway(
    private val network: PromoNetworkApi,
) : PromoProvider {

    override suspend fun getPromos(): List<Promo> =
        withContext(Dispatchers.IO) {
            // execute() blocks, hence Dispatchers.IO; a missing body or data level yields null,
            // which !! turns into a NullPointerException.
            network
                .getPromos()
                .execute()
                .body()
                ?.data
                ?.data
                ?.map(NetworkPromo::unwrap)!!
        }
}
