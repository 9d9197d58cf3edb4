/*
 * Holds the chosen payment type and bonus amount; both are null until set.
 */
package ru.bradaza.melange.payTakeout.presentation

class TakeoutPayment {
    enum class Type(val text: String) {
        CASH("CASH"),
        CARD_APP("ONLIN")
    }

    var type: Type? = null
    var bonusPay: Int? = null
}
