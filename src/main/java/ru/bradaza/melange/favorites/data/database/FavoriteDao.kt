/*
 * Room generates this table's access code from the annotations. Lookups match on the stored type
 * name.
 */
package ru.bradaza.melange.favorites.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface FavoriteDao {
    /**
     * There is no ORDER BY, so row order is not guaranteed.
     */
    @Query("SELECT * FROM Favorites WHERE type = :type")
    fun readFavorites(type: String): List<DbFavorite>

    /**
     * Returns the row id of the inserted row.
     */
    @Insert
    fun create(address: DbFavorite): Long

    @Update
    fun update(address: DbFavorite)

    @Delete
    fun delete(address: DbFavorite)
}
