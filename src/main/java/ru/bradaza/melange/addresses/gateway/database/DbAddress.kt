/*
 * Room entity for the addresses table that also maps in both directions: the secondary constructor
 * builds a row from a domain Address, and unwrap rebuilds the Address from the row. The domain
 * saved flag is kept in the remember column.
 */
package ru.bradaza.melange.addresses.gateway.database

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.bradaza.melange.addresses.domain.entity.Address
import ru.bradaza.melange.application.Wrapper

/**
 * With autoGenerate, Room assigns a fresh id when the row's id is 0. Any other id taken from the
 * Address is stored as given.
 */
@Entity(tableName = "addresses")
class DbAddress(@PrimaryKey(autoGenerate = true) val id: Long,
                  val name:String,
                  val street: String,
                  val houseNumber: String,
                  val apartament: String,
                  val comment: String,
                  val remember: Boolean): Wrapper<Address> {

    constructor(address: Address):this(address.id,
                                        address.name,
                                        address.street,
                                        address.houseNumber,
                                        address.apartament,
                                        address.comment,
                                        address.saved)

    /**
     * Arguments are passed by position, so their order must match the Address constructor's
     * parameters.
     */
    override fun unwrap(): Address =
        Address(id,
            name,
            street,
            houseNumber,
            apartament,
            comment,
            remember)

}
