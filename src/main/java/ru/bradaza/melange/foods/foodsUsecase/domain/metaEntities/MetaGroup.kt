/*
 * Menu group node holding nested MetaUnit entries and directly attached products.
 */
package ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities

class MetaGroup(
    val id: Long,
    val title: String,
    val imageUrl: String?,
    val children: Array<MetaUnit>,
    val product: Array<MetaProduct>,
) {

}
