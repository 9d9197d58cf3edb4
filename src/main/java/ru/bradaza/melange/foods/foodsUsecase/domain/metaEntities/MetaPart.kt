/*
 * Top-level menu section with a title, optional image and MetaGroup children.
 */
package ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities

class MetaPart(
    val id: Long,
    val title: String,
    val imageUrl: String?,
    val children: Array<MetaGroup>
)
