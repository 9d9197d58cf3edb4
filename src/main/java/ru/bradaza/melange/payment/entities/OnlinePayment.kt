/*
 * Payment done at a URL; open, so it can be subclassed.
 */
package ru.bradaza.melange.payment.entities

open class OnlinePayment(
    val id: Long,
    val url: String,
) : AppPayment
