/*
 * Receives a menu, with its id, whenever the use case pushes one.
 */
package ru.bradaza.melange.menu.cafeMenu.domain

import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaMenu

interface CafeMenuPresentation {
    fun setMenu(cafeId: Long, menu: MetaMenu)
}
