/*
 * Top menu section with an id, title, optional image, its groups and an untyped product array.
 */
package ru.bradaza.melange.menu.container.domain.entities

class Part(
    val id: Long,
    val title: String,
    val imageUrl: String?,
    val children: Array<Group>,
    val products: Array<Any?>
)
