/*
 * Adapts a BonusServer to BonusProvider, running each bonus lookup on the IO dispatcher and
 * passing its nullable count through unchanged.
 */
package ru.bradaza.melange.bonuses.domain.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bradaza.melange.bonuses.BonusProvider
import ru.bradaza.melange.order.list.data.network.MetaOrder

class BonusRepository(
    private val remote: BonusServer
): BonusProvider {

    override suspend fun getBonuses(order: MetaOrder): Int? = withContext(Dispatchers.IO) {
        remote.getBonuses(order)
    }

}
