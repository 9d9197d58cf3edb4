/*
 * Holds a total, a result and an optional new bonus.
 */
package ru.bradaza.melange.orderTotal.domain

class OrderTotal(val newBonus: Int?, val total: Int, val result: Int)
