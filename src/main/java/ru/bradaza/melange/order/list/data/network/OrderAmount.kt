/*
 * Holds a total and a bonus figure as two integers.
 */
package ru.bradaza.melange.order.list.data.network

class OrderAmount(val total: Int, val bonus: Int)
