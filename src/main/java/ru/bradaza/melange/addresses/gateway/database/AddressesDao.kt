/*
 * Room data access for the addresses table, letting the gateway read every row, insert or update
 * single rows, overwrite rows in bulk, delete one row or empty the table.
 */
package ru.bradaza.melange.addresses.gateway.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update

@Dao
interface AddressesDao {
    @Query("SELECT * FROM addresses")
    fun readAll(): List<DbAddress>

    @Insert
    fun create(address: DbAddress): Long

    /**
     * REPLACE makes any row whose id already exists be overwritten instead of failing the insert.
     */
    @Insert(onConflict = REPLACE)
    fun saveAll(addresses: List<DbAddress>)

    @Update
    fun update(address: DbAddress)

    @Query("DELETE FROM addresses")
    fun clear()

    @Delete
    fun delete(address: DbAddress)
}
