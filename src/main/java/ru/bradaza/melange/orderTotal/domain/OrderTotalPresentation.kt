/*
 * Receives an OrderTotal through the suspending showTotal callback.
 */
package ru.bradaza.melange.orderTotal.domain

interface OrderTotalPresentation {
    suspend fun showTotal(total: OrderTotal)
}
