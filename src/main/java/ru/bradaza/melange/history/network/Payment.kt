/*
 * Plain holder for one payment entry of an order as read from the network.
 */
package ru.bradaza.melange.history.network

open class Payment  (
        val total: Int,
        val paid: Boolean,
        val type: String
)
