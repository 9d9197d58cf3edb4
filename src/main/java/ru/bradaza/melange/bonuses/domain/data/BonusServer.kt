/*
 * Remote source contract: load a past order by id, compute bonuses for an order.
 */
package ru.bradaza.melange.bonuses.domain.data

import ru.bradaza.melange.history.domain.HistoryOrder
import ru.bradaza.melange.order.list.data.network.MetaOrder

interface BonusServer {

    suspend fun getOrder(id: Long): HistoryOrder

    suspend fun getBonuses(order: MetaOrder): Int?

}
