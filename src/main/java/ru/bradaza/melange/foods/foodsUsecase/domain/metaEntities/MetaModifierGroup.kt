/*
 * Group of MetaModifier entries with integer required, min and max values.
 */
package ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities

class MetaModifierGroup(
    val required: Int,
    val min: Int,
    val max: Int,
    val children: Array<MetaModifier>
) {


}
