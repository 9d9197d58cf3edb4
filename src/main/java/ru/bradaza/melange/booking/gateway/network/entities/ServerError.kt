/*
 * Marker type implemented by BonusServerError and CafeServerError.
 */
package ru.bradaza.melange.booking.gateway.network.entities

interface ServerError
