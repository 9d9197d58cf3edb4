/*
 * Contract through which booking code reads the current user.
 */
package ru.bradaza.melange.booking.domain

import ru.bradaza.melange.login.auth.domain.entities.User

interface BookingBus {
    val user: User
}
