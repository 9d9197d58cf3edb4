/*
 * Marker type for the shapes that an error response's data can take.
 */
package ru.bradaza.melange.booking.gateway.network.entities

interface ErrorData {
}
