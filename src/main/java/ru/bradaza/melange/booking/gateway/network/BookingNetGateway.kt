/*
 * Keeps the BookingNetwork it receives at construction in a private field.
 */
package ru.bradaza.melange.booking.gateway.network

class BookingNetGateway constructor(private val bookingNetwork: BookingNetwork) {
}
