/*
 * Dagger component that builds BonusModule's @Bonus-scoped graph on top of the app, order and cafe
 * components and exposes BonusDomain and BonusNetworkSource. Types the module consumes but does
 * not provide must be reachable through those dependencies.
 */
package ru.bradaza.melange.bonuses

import dagger.Component
import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.bonuses.domain.data.network.BonusNetworkSource
import ru.bradaza.melange.cafe.CafeComponent
import ru.bradaza.melange.order.OrderComponent

@Component(
    dependencies = arrayOf(
        AppComponent::class,
        OrderComponent::class,
        CafeComponent::class
    ),
    modules = arrayOf(
        BonusModule::class
    )
)
@Bonus
interface BonusComponent {
    fun domain(): BonusDomain
    fun bonusNetworkSource(): BonusNetworkSource
}
