/*
 * Maps an address between its JSON form, whose keys come from the serialized names, and the domain
 * Address, in both directions.
 */
package ru.bradaza.melange.addresses.gateway.network.entities

import com.google.gson.annotations.SerializedName

import ru.bradaza.melange.addresses.domain.entity.Address
import ru.bradaza.melange.application.Wrapper

class NetworkAddress (
    @SerializedName(value = "id") var id: Long,
    @SerializedName(value = "title") var name: String,
    @SerializedName(value = "street") var street: String,
    @SerializedName(value = "house") var houseNumber: String,
    @SerializedName(value = "apartment") var apartament: String?,
    @SerializedName(value = "comment") var comment: String?,
    @SerializedName(value = "remember") var remember: Int,
) : Wrapper<Address> {
    /**
     * Encodes the saved flag as 1 for true and 0 for false.
     */
    constructor(address: Address): this(
        address.id, address.name, address.street, address.houseNumber,
        address.apartament, address.comment, if (address.saved) 1 else 0
    )
    /**
     * Null apartment or comment become empty strings; only remember equal to 1 counts as saved, so
     * 2 reads as unsaved.
     */
    override fun unwrap(): Address {
        return Address(
            id = id,
            name = name,
            street =  street,
            houseNumber = houseNumber,
            apartament = apartament ?: "",
            comment = comment ?: "",
            saved = remember == 1
        )
    }
}
