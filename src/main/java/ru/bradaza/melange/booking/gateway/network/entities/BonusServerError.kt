/*
 * Bonus error details: the rule violations listed under the pay_with_bonus key.
 */
package ru.bradaza.melange.booking.gateway.network.entities

import com.google.gson.annotations.SerializedName

class BonusServerError(@SerializedName(value = "pay_with_bonus") val bonusPay: List<Error>) : ServerError {
}
