/*
 * Describes one past order with its cafe and its products; getCopy rebuilds it with copies of the
 * cafe and of each product, and Status lists the order states.
 */
package ru.bradaza.melange.history.domain

import java.util.Calendar

import ru.bradaza.melange.cafe.domain.Cafe

open class HistoryOrder(
    val orderNumber: Long,
    val status: String,
    val statusText: String,
    val date: Calendar,
    val total: Int,
    val bonuses: Int,
    val rating: Int?,
    val paid: Boolean,
    val delivery: Boolean,
    val cafe: Cafe,
    val products: List<HistoryProduct>
) {
    /**
     * The date Calendar is passed by reference, so both orders share it and a change to one shows
     * in the other.
     */
    fun getCopy(): HistoryOrder = HistoryOrder(
        orderNumber,
        status,
        statusText,
        date,
        total,
        bonuses,
        rating,
        paid,
        delivery,
        cafe.copy,
        products.map { it.getCopy() }
    )

    enum class Status {
        NEW,
        EXPECT_COOKING,
        DONE,
        EXPECT_SEND,
        DELIVERING,
        CLOSED,
        REJECT,
        DELIVERED,
        NOT_ACCEPTED,
        COOKING,
        CANCEL_IIKO,
        PAYMENT_SUCCESS,
        UNKNOWN
    }
}
