/*
 * Domain model of a promo item, whose kind is PROMO, NEWS or LINK.
 */
package ru.bradaza.melange.promo.domain

class Promo(
    val id: Long,
    val type: Type,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val link: String?,
) {

    /**
     * Maps an int by ordinal (0 is PROMO, 1 is NEWS, 2 is LINK), and any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    constructor(
        id: Long,
        type: Int,
        title: String,
        description: String?,
        imageUrl: String?,
        link: String? = null,
    ) : this(id, Type.values()[type], title, description, imageUrl, link)

    enum class Type {
        PROMO,
        NEWS,
        LINK,
    }

}
