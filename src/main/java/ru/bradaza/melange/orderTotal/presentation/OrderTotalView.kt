/*
 * Declares the single view command; AddToEndSingle keeps only the latest showTotal for replay.
 */
package ru.bradaza.melange.orderTotal.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

import ru.bradaza.melange.orderTotal.domain.OrderTotal

@AddToEndSingle
interface OrderTotalView: MvpView {
    fun showTotal(total: OrderTotal)
}
