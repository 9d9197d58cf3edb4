/*
 * Implements the favorite store over the Room DAO, keying rows by the class's simple name. A set
 * rewrites the first matching row or inserts one, so it never adds a second row for a type.
 */
package ru.bradaza.melange.favorites.data.database

import kotlin.reflect.KClass
import ru.bradaza.melange.favorites.data.FavoriteStore

class FavoriteDatabase (
    private val dao: FavoriteDao
): FavoriteStore {
    override fun getFavorites(type: KClass<*>): Array<DbFavorite> {
        // simpleName is null for anonymous classes, so the !! throws for them.
        return dao.readFavorites(type.simpleName!!).toTypedArray()
    }

    override fun setFavorite(type: KClass<*>, id: Long) {
        val typeName = type.simpleName!!

        val dbList = dao.readFavorites(typeName)
        if (dbList.isNotEmpty()) {
            // Only the first row is changed; any extra rows keep their old ids.
            dbList[0].apply {
                typeId = id
                dao.update(this)
            }

        }
        else {
            // A key of 0 lets Room generate the key.
            DbFavorite(0, typeName, id).also {
                dao.create(it)
            }
        }
    }
}
