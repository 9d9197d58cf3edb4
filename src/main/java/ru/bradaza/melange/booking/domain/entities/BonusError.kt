/*
 * Exception type with no message, for bonus-related failures.
 */
package ru.bradaza.melange.booking.domain.entities

class BonusError() : Exception() {

}
