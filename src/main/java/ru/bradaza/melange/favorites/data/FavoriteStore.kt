/*
 * Persistence contract for favorites keyed by class: read all rows, or set an id.
 */
package ru.bradaza.melange.favorites.data

import kotlin.reflect.KClass
import ru.bradaza.melange.favorites.data.database.DbFavorite

interface FavoriteStore {
    fun getFavorites(type: KClass<*>): Array<DbFavorite>
    fun setFavorite(type: KClass<*>, id: Long)
}
