/*
 * Room entity for one Favorites row: a row key, a class name and a favorite id.
 */
package ru.bradaza.melange.favorites.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Favorites")
class DbFavorite {
    /**
     * A value of 0 makes Room assign a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    val id: Long
    val type: String
    var typeId: Long

    constructor(id: Long, type: String, typeId: Long) {
        this.id = id
        this.type = type
        this.typeId = typeId
    }
}
