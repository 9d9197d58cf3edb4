/*
 * Declares the Room database's access points for favorites and addresses through their DAOs.
 */
package ru.bradaza.melange.application

import androidx.room.RoomDatabase
import ru.bradaza.melange.addresses.gateway.database.AddressesDao
import ru.bradaza.melange.favorites.data.database.FavoriteDao

abstract class Database : RoomDatabase() {
	abstract fun favorites(): FavoriteDao
	abstract val addresses: AddressesDao
}
