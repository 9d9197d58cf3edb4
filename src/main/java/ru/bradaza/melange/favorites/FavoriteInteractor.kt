/*
 * Passes every favorites call straight to the provider. Favorites are keyed by an item's KClass
 * plus a Long id.
 */
package ru.bradaza.melange.favorites

import kotlin.reflect.KClass

class FavoriteInteractor(private val provider: FavoriteProvider) {
    fun getFavorites(type: KClass<*>): LongArray = provider.getFavorites(type)
    fun isFavorite(type: KClass<*>, id: Long): Boolean = provider.isFavorite(type, id)
    fun setFavorite(type: KClass<*>, id: Long) = provider.setFavorite(type, id)
}
