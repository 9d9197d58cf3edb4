/*
 * Dagger component in the OrderTotal scope that builds on BonusComponent and OrderComponent and
 * installs OrderTotalModule. It exposes no members.
 */
package ru.bradaza.melange.orderTotal

import dagger.Component

import ru.bradaza.melange.bonuses.BonusComponent
import ru.bradaza.melange.order.OrderComponent

@OrderTotal
@Component(
    dependencies = [BonusComponent::class, OrderComponent::class],
    modules = [OrderTotalModule::class]
)
interface OrderTotalComponent
