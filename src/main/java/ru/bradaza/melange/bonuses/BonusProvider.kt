/*
 * Supplies the bonus figure BonusDomain publishes for a MetaOrder; it may return null.
 */
package ru.bradaza.melange.bonuses

import ru.bradaza.melange.order.list.data.network.MetaOrder

interface BonusProvider {

    suspend fun getBonuses(order: MetaOrder): Int?
}
