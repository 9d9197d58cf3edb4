/*
 * Pairs a product with a unit, building a unit from the product when none is given.
 */
package ru.bradaza.melange.details.presentation.entities

import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaUnit

internal class ViewUnit(unit: MetaUnit?, val product: MetaProduct) {

    /**
     * The fallback unit gets id 0 and the product's title and image.
     */
    val unit: MetaUnit = unit ?: MetaUnit(0L, product.title, product.imageUrl, null, null)

}
