/*
 * Exception that carries a caller-supplied message for cafe-related failures.
 */
package ru.bradaza.melange.booking.domain.entities

class CafeError(message: String) : Exception(message) {

}
