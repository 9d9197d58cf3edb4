/*
 * Cafe domain model holding contact details, coordinates, image, type and ordering flags.
 */
package ru.bradaza.melange.cafe.domain

open class Cafe(
    val id: Long,
    val title: String,
    val address: String,
    val phone: String,
    val description: String?,
    val lat: Double,
    val lon: Double,
    val imageUrl: String,
    val type: Type,
    val online: Int,
    val onlinePayment: Boolean
) {
    /**
     * Builds a new base Cafe with the same field values on every read, even when read on a
     * subclass.
     */
    val copy
        get() = Cafe(id, title, address, phone, description, lat, lon, imageUrl, type, online, onlinePayment)

    enum class Type {
        AUTO,
        CAFE,
        TAKEOUT
    }
}
