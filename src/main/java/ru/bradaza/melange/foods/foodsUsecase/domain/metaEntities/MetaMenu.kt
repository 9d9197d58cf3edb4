/*
 * Menu root holding its parts and a revision string. The mutable id starts at 0, the same value as
 * DELIVERY_ID.
 */
package ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities

class MetaMenu(
    val menus: Array<MetaPart>,
    val rev: String
) {
    var id: Long = 0

    companion object {
        const val DELIVERY_ID = 0L
    }
}
