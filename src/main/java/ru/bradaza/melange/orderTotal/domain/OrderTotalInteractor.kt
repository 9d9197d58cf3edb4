/*
 * Holds an OrderInteractor, a presentation held through a WeakReference so it is not kept alive
 * here, and a nullable OrderTotal.
 */
package ru.bradaza.melange.orderTotal.domain

import java.lang.ref.WeakReference

import ru.bradaza.melange.order.OrderInteractor

class OrderTotalInteractor(
    private val order: OrderInteractor
) {

    private var presentation: WeakReference<OrderTotalPresentation?>? = null
    private var total: OrderTotal? = null

}
