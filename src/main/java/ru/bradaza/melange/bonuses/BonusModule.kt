/*
 * Dagger module that wires the bonus feature: a Retrofit-created API, a repository over the
 * network source, an interactor adapting the order and cafe use cases, and BonusDomain on top.
 * Every binding is @Bonus-scoped, so each component instance holds one of each. The repository is
 * passed where BonusDomain expects a BonusProvider.
 */
package ru.bradaza.melange.bonuses

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.bradaza.melange.bonuses.domain.data.BonusRepository
import ru.bradaza.melange.bonuses.domain.data.network.BonusApi
import ru.bradaza.melange.bonuses.domain.data.network.BonusNetworkSource
import ru.bradaza.melange.cafe.domain.Cafe
import ru.bradaza.melange.cafe.domain.CafeListUseCase
import ru.bradaza.melange.details.entity.Modifier
import ru.bradaza.melange.order.OrderInteractor
import ru.bradaza.melange.order.list.data.network.MetaOrderProduct
import ru.bradaza.melange.order.list.domain.entity.OrderProduct

@Module
class BonusModule {

    @Bonus
    @Provides
    fun domain(interactor: BonusInteractor, provider: BonusRepository): BonusDomain =
        BonusDomain(interactor = interactor, provider = provider)

    @Bonus
    @Provides
    fun interactor(order: OrderInteractor, cafes: CafeListUseCase): BonusInteractor =
        object : BonusInteractor {
            override fun getOrderAmount(): Int {
                return order.getAmount()
            }

            override fun getCafe(): Cafe? {
                return cafes.selected
            }

            override fun isDelivery(): Boolean {
                // Any use type other than DELIVERY counts as not delivery.
                return cafes.useType == CafeListUseCase.Type.DELIVERY
            }

            // Merges products grouped under nullable Long keys into one product-to-count map, then
            // turns each entry into a MetaOrderProduct.
            override fun getProducts(): Array<MetaOrderProduct> {
                return order.orderListProducts.order.getFlattenOrder().mapProducts()
            }

            override fun getOrder(): OrderInteractor = order

            private fun Map<OrderProduct, Int>.mapProducts(): Array<MetaOrderProduct> {
                return this.map {
                    MetaOrderProduct(
                        id = it.key.product.id,
                        count = it.value,
                        modifiers = it.key.modifiers.mapModifiers()
                    )
                }.toTypedArray()
            }

            private fun List<Modifier>?.mapModifiers(): Array<Int?> {
                // A null modifier list becomes an empty array; each modifier id is narrowed to
                // Int.
                return this?.map { it.id.toInt() }?.toTypedArray() ?: arrayOf()
            }

            // toMap keeps the last count when the same OrderProduct appears under two keys, so
            // counts 2 and 3 in different groups give 3, not 5.
            private fun Map<Long?, Map<OrderProduct, Int>>.getFlattenOrder(): Map<OrderProduct, Int> {
                return this.map {
                    it.value.flatOrders()
                }.flatten().toMap()
            }

            private fun Map<OrderProduct, Int>.flatOrders(): List<Pair<OrderProduct, Int>> {
                val orders = arrayListOf<Pair<OrderProduct, Int>>()
                for ((key, value) in this) {
                    orders.add(key to value)
                }
                return orders
            }
        }


    @Bonus
    @Provides
    fun repository(remoteSource: BonusNetworkSource): BonusRepository {
        return BonusRepository(remote = remoteSource)
    }

    @Provides
    @Bonus
    fun network(networkBuilder: Retrofit): BonusApi {
        return networkBuilder.create(BonusApi::class.java)
    }
}
