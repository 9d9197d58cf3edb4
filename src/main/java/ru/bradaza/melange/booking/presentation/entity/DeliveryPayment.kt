/*
 * Holds a chosen payment type and bonus amount; each type carries its own text.
 */
package ru.bradaza.melange.booking.presentation.entity

class DeliveryPayment {

    var type: Type? = null
    var bonusPay: Int? = null

    enum class Type(val text: String) {
        CASH("CASH"),
        CARD_APP("ONLIN"),
        CARD_TERMINAL("CARD")
    }
}
