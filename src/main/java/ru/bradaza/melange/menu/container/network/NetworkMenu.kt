/*
 * Top-level menu response. unwrap converts each part, and through it the groups, units and
 * products below it, into a MetaMenu that also keeps rev.
 */
package ru.bradaza.melange.menu.container.network

import ru.bradaza.melange.application.Wrapper
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaMenu
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaPart

class NetworkMenu(
    val menu: Array<NetworkPart>,
    val modifiers: Array<NetworkModifier>,
    val rev: String
) : Wrapper<MetaMenu> {
    override fun unwrap() =
        MetaMenu(menu.map(NetworkPart::unwrap).toTypedArray(), rev)
}
