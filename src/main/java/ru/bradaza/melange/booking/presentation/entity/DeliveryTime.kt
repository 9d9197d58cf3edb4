/*
 * Delivery time is either Near or Selected, with an optional calendar.
 */
package ru.bradaza.melange.booking.presentation.entity

import java.util.Calendar

sealed class DeliveryTime {
    object Near : DeliveryTime()
    class Selected(val calendar: Calendar? = null) : DeliveryTime()
}
