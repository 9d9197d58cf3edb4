package ru.bradaza.melange.order.list.domain

import ru.bradaza.melange.details.entity.Modifier

/**
 * Both overloads return an empty array for an empty collection, otherwise ids in iteration order.
 */
fun Set<Modifier>.getIds() = if (isEmpty()) LongArray(0) else map { it.id }.toLongArray()

fun List<Modifier>.getIds() = if (isEmpty()) LongArray(0) else map { it.id }.toLongArray()
