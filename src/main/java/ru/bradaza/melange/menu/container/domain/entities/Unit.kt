/*
 * A named unit with an optional image and nullable arrays of child and listed products.
 */
package ru.bradaza.melange.menu.container.domain.entities

open class Unit(
    val id: Long,
    val title: String,
    val imageUrl: String?,
    val children: Array<Product>?,
    val products: Array<Product>?
)
