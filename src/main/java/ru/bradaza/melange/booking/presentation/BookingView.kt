/*
 * Declares the calls that drive the booking screen through Moxy: bonus amounts, date and time
 * pickers, field errors, the waiting state and the final confirmation.
 */
package ru.bradaza.melange.booking.presentation

import java.util.Calendar

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

import ru.bradaza.melange.booking.presentation.entity.DeliveryTime
import ru.bradaza.melange.stock.StockView

/**
 * By default, only the latest call of each method is kept queued and replayed to a view that
 * reattaches.
 */
@AddToEndSingle
interface BookingView : MvpView, StockView {

    fun showBonuses(bonus: Int)

    fun blockBonuses()

    fun showDatePicker(date: Calendar)

    fun showPayByBonus(show: Boolean)

    /**
     * This overrides the default: the call runs once, even if it is delivered late to a view that
     * attaches afterwards, and is then dropped.
     */
    @OneExecution
    fun showPaymentError()

    fun showDeliveryTimeError(show: Boolean = true)

    fun showPayError()

    fun showBonusError()

    fun showAddressError(show: Boolean)

    fun showPayBonus(payBonus: Int)

    fun showRemainBonus(remainBonus: Int)

    fun showDeliveryTime(deliveryTime: DeliveryTime)

    fun showTimePicker(time: Calendar, limit: Boolean)

    fun showRate()

    fun showCongratulations(address: String, deliveryTime: DeliveryTime)

    fun showError(errorMessage: String)

    fun showError(exception: Exception)

    fun showWait(show: Boolean)
}
