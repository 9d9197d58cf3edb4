/*
 * Source of the cafes inside a rectangle given by two corner coordinates.
 */
package ru.bradaza.melange.cafe.domain

interface CafeProvider {
    suspend fun getCafesInArea(
        leftLat: Double,
        leftLon: Double,
        rightLat: Double,
        rightLon: Double
    ): List<Cafe>
}
