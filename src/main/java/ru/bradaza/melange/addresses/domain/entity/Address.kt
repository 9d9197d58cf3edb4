/*
 * A mutable address record with value equality over all seven fields; the nested Default subtype
 * is the blank template for a new address, marked by DEF_ID.
 */
package ru.bradaza.melange.addresses.domain.entity

open class Address(
    var id: Long,
    var name: String,
    var street: String,
    var houseNumber: String,
    var apartament: String,
    var comment: String,
    var saved: Boolean
) {
    /**
     * A blank, unsaved address with id DEF_ID; the presenter tells a new address from a stored one
     * by this subtype.
     */
    class Default : Address(
        DEF_ID,
        "",
        "",
        "",
        "",
        "",
        false
    ) {
        /**
         * Copies the fields into a plain Address, so the copy no longer matches an is Default
         * check.
         */
        fun asEntity(): Address {
            return Address(
                id,
                name,
                street,
                houseNumber,
                apartament,
                comment,
                saved
            )
        }
    }

    /**
     * Compares field values only, so a Default and a plain Address with equal fields are equal.
     */
    override fun equals(other: Any?) : Boolean {
        if (other === this) return true
        if (other !is Address) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (street != other.street) return false
        if (houseNumber != other.houseNumber) return false
        if (apartament != other.apartament) return false
        if (comment != other.comment) return false
        if (saved != other.saved) return false
        return true
    }

    /**
     * Combines the same seven fields as equals, so equal addresses get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + houseNumber.hashCode()
        result = 31 * result + apartament.hashCode()
        result = 31 * result + comment.hashCode()
        result = 31 * result + saved.hashCode()
        return result
    }

    fun clone(): Address {
        return Address(
            id,
            name,
            street,
            houseNumber,
            apartament,
            comment,
            saved
        )
    }

    /**
     * Builds one display line from street, house number and apartment; name and comment are left
     * out.
     */
    fun formatted(): String {
        return "ул. $street, $houseNumber кв. $apartament"
    }

    companion object {
        const val DEF_ID = 0L
    }
}
