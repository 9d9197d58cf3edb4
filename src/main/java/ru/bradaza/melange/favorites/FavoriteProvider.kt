/*
 * Storage contract for favorites. Per item type it lists favorite ids, checks one id, and marks an
 * id as favorite.
 */
package ru.bradaza.melange.favorites

import kotlin.reflect.KClass

interface FavoriteProvider {
    fun getFavorites(type: KClass<*>): LongArray
    fun isFavorite(type: KClass<*>, id: Long): Boolean
    fun setFavorite(type: KClass<*>, id: Long)
}
