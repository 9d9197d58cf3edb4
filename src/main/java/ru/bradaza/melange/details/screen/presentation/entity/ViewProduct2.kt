/*
 * Wraps a domain Product as a presentation type by passing the given product's fields to the
 * Product superclass constructor.
 */
package ru.bradaza.melange.details.screen.presentation.entity

import ru.bradaza.melange.foods.foodsUsecase.domain.entities.Product

/**
 * The arguments are positional and must follow the order of the Product constructor's parameters.
 */
internal class ViewProduct2(product: Product)
    : Product(
    product.id,
    product.title,
    product.subtitle,
    product.description,
    product.imageUrl,
    product.price,
    product.discountPercent,
    product.discountTotal,
    product.modifiers,
    product.fiber,
    product.fat,
    product.carbohydrate,
    product.energy,
    product.weight
    )
