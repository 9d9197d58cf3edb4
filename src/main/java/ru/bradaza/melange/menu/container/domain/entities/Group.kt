/*
 * A titled menu group with an optional image, nested units and products.
 */
package ru.bradaza.melange.menu.container.domain.entities

class Group(
    val id: Long,
    val title: String,
    val imageUrl: String?,
    val children: Array<Unit>,
    val product: Array<Product>
)
