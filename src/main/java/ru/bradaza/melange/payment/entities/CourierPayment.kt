/*
 * Payment settled through a courier, with total, bonus and status.
 */
package ru.bradaza.melange.payment.entities

class CourierPayment(
    val id: Long,
    val total: Int,
    val bonus: Int,
    val status: Int,
) : AppPayment
