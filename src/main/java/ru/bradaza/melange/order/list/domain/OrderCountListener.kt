/*
 * Receives an updated count as one integer through updateCount.
 */
package ru.bradaza.melange.order.list.domain

interface OrderCountListener {
    fun updateCount(count: Int)
}
