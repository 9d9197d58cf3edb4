/*
 * Moxy view that displays a stock message, delivered once per call.
 */
package ru.bradaza.melange.stock

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface StockView : MvpView {

    @OneExecution
    fun showMessage(message: String)

}
