/*
 * Caches favorite ids per class in memory. A class's ids are loaded from the store on first read.
 * Every set is written both to the cache and to the store.
 */
package ru.bradaza.melange.favorites.data

import javax.inject.Inject
import kotlin.reflect.KClass
import ru.bradaza.melange.favorites.FavoriteProvider

class FavoriteRepository @Inject constructor(
    private val store: FavoriteStore
) : FavoriteProvider {

    /**
     * A missing key means the class is not loaded yet. A present array, even an empty one, is
     * treated as loaded.
     */
    private val favorites = HashMap<KClass<*>,LongArray>()

    override fun getFavorites(type: KClass<*>): LongArray {
        if (favorites[type] == null) initType(type)
        return favorites[type]!!
    }

    override fun isFavorite(type: KClass<*>, id: Long): Boolean {
        if (favorites[type] == null) initType(type)
        return id in favorites[type]!!
    }

    override fun setFavorite(type: KClass<*>, id: Long) {
        // Replaces the whole cached array with this single id.
        favorites[type] = longArrayOf(id)
        store.setFavorite(type, id)
    }

    private fun initType(type: KClass<*>) {
        favorites[type] = store
            .getFavorites(type)
            .map { it.typeId }
            .toLongArray()
    }
}
