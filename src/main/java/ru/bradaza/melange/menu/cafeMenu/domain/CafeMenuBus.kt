/*
 * Source that the cafe menu use case reads its current menu and single parts from.
 */
package ru.bradaza.melange.menu.cafeMenu.domain

import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaMenu
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaPart

interface CafeMenuBus {
    fun getMenu(): MetaMenu?
    fun getPart(partId: Long): MetaPart
}
