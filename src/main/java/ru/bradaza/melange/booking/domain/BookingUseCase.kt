/*
 * Reads the bonus balance of the user exposed by a BookingBus.
 */
package ru.bradaza.melange.booking.domain

class BookingUseCase {
    /**
     * Must be assigned before getBonuses is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var interactor: BookingBus

    fun getBonuses(): Int {
        return interactor.user.bonus
    }
}
