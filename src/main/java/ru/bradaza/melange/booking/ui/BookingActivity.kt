/*
 * Order checkout screen. It collects the delivery address, delivery time, payment type, bonus use
 * and comment, sends each choice to BookingPresenter, and draws the presenter's answers through
 * BookingView. The address list and the total are child widgets bound to this screen's Moxy
 * delegate, and the total widget's button sends the comment to pay(). Pickers and dialogs open on
 * the presenter's request, and cancelling either picker drops the delivery time. The payment
 * screen's result comes back through onActivityResult and is reported as completed or cancelled.
 */
package ru.bradaza.melange.booking.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import java.util.Calendar

import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter

import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.bonuses.BonusFormatter
import ru.bradaza.melange.booking.presentation.BookingPresenter
import ru.bradaza.melange.booking.presentation.BookingView
import ru.bradaza.melange.booking.presentation.entity.DeliveryPayment
import ru.bradaza.melange.booking.presentation.entity.DeliveryTime
import ru.bradaza.melange.databinding.ActivityBookingBinding
import ru.bradaza.melange.dialogs.AppErrorDialog
import ru.bradaza.melange.dialogs.WaitingDialog
import ru.bradaza.melange.payment.PaymentActivity
import ru.bradaza.melange.stock.StockMessageContainer
import ru.bradaza.melange.utils.addChangeListener
import ru.bradaza.melange.utils.string

class BookingActivity : MvpAppCompatActivity(), BookingView {

    private val presenter: BookingPresenter by moxyPresenter { ComponentStorage.booking.presenter() }

    private lateinit var views: ActivityBookingBinding

    private val bonusFormatter by lazy { BonusFormatter(this) }

    /**
     * Built on the first message, and bound to the presenter's stock part only then.
     */
    private val stockMessages by lazy {
        StockMessageContainer(this).also { it.setPresenter(presenter.stock) }
    }

    /**
     * The checkbox label from the layout; the balance is shown after it.
     */
    private val payByBonusesText by lazy { views.cbBookingPaymentBonuses.text.toString() }

    /**
     * The waiting dialog now on screen, or null.
     */
    private var wait: WaitingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = ActivityBookingBinding.inflate(layoutInflater).also { setContentView(it.root) }

        with(views) {
            ivBookingBack.setOnClickListener { presenter.back() }

            // Must run before pay(), which reads the selection through the presenter.
            widgetBookingAddresses.initMvp(mvpDelegate, presenter)
            tvBookingNewAddress.setOnClickListener { presenter.addAddress() }

            // Click listeners, so checking a button from showDeliveryTime calls nothing back.
            rbBookingTimeNear.setOnClickListener { presenter.dropDeliveryTime() }
            rbBookingTimeSelected.setOnClickListener {
                presenter.setTimeType(DeliveryTime.Selected())
                presenter.startPickDeliveryTime()
            }
            tvBookingTimeSelectedTime.setOnClickListener { presenter.startPickDeliveryTime() }

            // Each change of selection maps the button id to a payment type.
            rgBookingPayment.setOnCheckedChangeListener { _, id -> selectPayment(id) }
            // The layout may check a button already; the presenter is told once, on first start.
            if (savedInstanceState == null) selectPayment(rgBookingPayment.checkedRadioButtonId)

            cbBookingPaymentBonuses.setOnCheckedChangeListener { _, checked ->
                presenter.enableBonuses(checked)
            }
            // Every text change is passed on; the presenter answers through showPayBonus, which
            // may write back a capped value.
            etBookingBonusPay.addChangeListener { presenter.inputBonuses(it) }

            widgetBookingTotal.initMvp(mvpDelegate)
            widgetBookingTotal.setButtonClick { presenter.pay(etBookingComment.text.toString()) }
        }
    }

    /**
     * Ids other than the three payment buttons change nothing, including -1 when no button is
     * checked.
     */
    private fun selectPayment(id: Int) {
        when (id) {
            R.id.rb_booking_paymentCash -> presenter.selectPaymentType(DeliveryPayment.Type.CASH)
            R.id.rb_booking_paymentCardApp -> presenter.selectPaymentType(DeliveryPayment.Type.CARD_APP)
            R.id.rb_booking_paymentCardTerminal -> presenter.selectPaymentType(DeliveryPayment.Type.CARD_TERMINAL)
        }
    }

    /**
     * PaymentActivity is started by Compass with its class hash as the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, including leaving without a result, counts as
        // cancelled.
        if (requestCode == PaymentActivity::class.hashCode()) {
            if (resultCode == RESULT_OK) presenter.completePayment() else presenter.cancelPayment()
        }
    }

    override fun showBonuses(bonus: Int) {
        // The balance is appended in parentheses to the label read only once, so repeated updates
        // do not pile up earlier balances.
        views.cbBookingPaymentBonuses.text = "$payByBonusesText (${bonusFormatter.format(bonus)})"
    }

    override fun blockBonuses() {
        views.cbBookingPaymentBonuses.isEnabled = false
    }

    override fun showPayByBonus(show: Boolean) {
        views.LLBookingBonusPay.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The capped amount is written back only when it differs, so the text watcher stops there.
     */
    override fun showPayBonus(payBonus: Int) {
        with(views.etBookingBonusPay) {
            if (text.toString() != payBonus.toString()) {
                setText(payBonus.toString())
                // The cursor is moved to the end, so typing continues after the rewritten number.
                setSelection(length())
            }
        }
    }

    override fun showRemainBonus(remainBonus: Int) {
        views.tvBookingBonusRemain.text = bonusFormatter.format(remainBonus)
    }

    override fun showDatePicker(date: Calendar) {
        DatePickerDialog(
            this,
            R.style.App_PickerDialogs,
            { _, year, month, day -> presenter.setDate(year, month, day) },
            date.get(Calendar.YEAR),
            date.get(Calendar.MONTH),
            date.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Days before today cannot be picked.
            datePicker.minDate = System.currentTimeMillis()
            // Cancelling the dialog resets the choice to the nearest delivery time.
            setOnCancelListener { presenter.dropDeliveryTime() }
        }.show()
    }

    override fun showTimePicker(time: Calendar, limit: Boolean) {
        // Opens in 24-hour mode at the hour and minute of the passed calendar; the chosen pair
        // goes to setTime.
        TimePickerDialog(
            this,
            R.style.App_PickerDialogs,
            { _, hours, minutes -> presenter.setTime(hours, minutes) },
            time.get(Calendar.HOUR_OF_DAY),
            time.get(Calendar.MINUTE),
            true
        ).apply {
            setOnCancelListener { presenter.dropDeliveryTime() }
        }.show()
    }

    override fun showDeliveryTime(deliveryTime: DeliveryTime) {
        if (deliveryTime is DeliveryTime.Selected) {
            views.rbBookingTimeSelected.isChecked = true
            // A Selected time that has no calendar yet keeps the radio button checked and shows an
            // empty label.
            views.tvBookingTimeSelectedTime.text = deliveryTime.calendar?.string(TIME_PATTERN) ?: ""
        } else {
            views.rbBookingTimeNear.isChecked = true
            views.tvBookingTimeSelectedTime.text = ""
        }
    }

    override fun showDeliveryTimeError(show: Boolean) {
        // Only the title colour shows the error: darkCherry while shown, coal otherwise.
        views.tvBookingTimeTitle.setTextColor(
            ContextCompat.getColor(this, if (show) R.color.darkCherry else R.color.coal)
        )
    }

    override fun showAddressError(show: Boolean) {
        views.tvBookingAddressError.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showPaymentError() {
        AppErrorDialog(this).show()
    }

    override fun showPayError() {
        AppErrorDialog(this).show()
    }

    override fun showBonusError() {
        BonusErrorDialog(this).show()
    }

    override fun showRate() {
        RateDialog(this).show()
    }

    override fun showCongratulations(address: String, deliveryTime: DeliveryTime) {
        // Without a selected calendar, the text of the nearest-time radio button is used as the
        // time.
        val time = (deliveryTime as? DeliveryTime.Selected)?.calendar?.string(TIME_PATTERN)
            ?: views.rbBookingTimeNear.text.toString()
        // finishOrder runs from the dialog's callback.
        SuccessPurchaseDialog(this, address, time) { presenter.finishOrder() }.show()
    }

    override fun showError(errorMessage: String) {
        AppErrorDialog(this, message = errorMessage).show()
    }

    override fun showError(exception: Exception) {
        AppErrorDialog(this, message = exception.message).show()
    }

    override fun showWait(show: Boolean) {
        if (show)
            // The dialog is kept so that a later showWait(false) can dismiss it and clear the
            // reference.
            wait = WaitingDialog(this).also { it.show() }
        else {
            wait?.dismiss()
            wait = null
        }
    }

    override fun showMessage(message: String) = stockMessages.showMessage(message)

    companion object {
        // Day, month and 24-hour time, for example 05.03 14:30 for 5 March at 14:30.
        const val TIME_PATTERN = "dd.MM HH:mm"
    }
}
