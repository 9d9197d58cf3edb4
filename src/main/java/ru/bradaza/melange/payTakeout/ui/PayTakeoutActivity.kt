package ru.bradaza.melange.payTakeout.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter

import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.bonuses.BonusFormatter
import ru.bradaza.melange.booking.domain.entities.CafeError
import ru.bradaza.melange.booking.ui.BonusErrorDialog
import ru.bradaza.melange.booking.ui.CongratulationsTakeoutDialog
import ru.bradaza.melange.cafe.domain.Cafe
import ru.bradaza.melange.databinding.ActivityPayTakeoutBinding
import ru.bradaza.melange.dialogs.AppErrorDialog
import ru.bradaza.melange.dialogs.CafeInactiveDialog
import ru.bradaza.melange.dialogs.WaitingDialog
import ru.bradaza.melange.payTakeout.presentation.PayTakeoutPresenter
import ru.bradaza.melange.payTakeout.presentation.PayTakeoutView
import ru.bradaza.melange.payTakeout.presentation.PickTime
import ru.bradaza.melange.payTakeout.presentation.TakeoutPayment
import ru.bradaza.melange.payment.PaymentActivity
import ru.bradaza.melange.stock.StockMessageContainer
import ru.bradaza.melange.utils.addChangeListener
import ru.bradaza.melange.utils.string

/**
 * Takeout payment screen. The presenter holds the time, payment type, bonuses and waiting state.
 * This class renders them and forwards taps and input.
 */
class PayTakeoutActivity : MvpAppCompatActivity(), PayTakeoutView {

    /**
     * Built only while a cafe is selected; Compass opens this screen only then.
     */
    private val presenter: PayTakeoutPresenter by moxyPresenter {
        ComponentStorage.booking.takeoutPresenter()
    }

    private lateinit var views: ActivityPayTakeoutBinding

    private val bonusFormatter by lazy { BonusFormatter(this) }

    private val stockMessages by lazy {
        // Built on first use, which is after the presenter exists, and bound to the presenter's
        // stock.
        StockMessageContainer(this).also { it.setPresenter(presenter.stock) }
    }

    /**
     * The checkbox label from the layout; the balance is shown after it.
     */
    private val payByBonusesText by lazy { views.cbTakeoutPaymentBonuses.text.toString() }

    private var wait: WaitingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = ActivityPayTakeoutBinding.inflate(layoutInflater).also { setContentView(it.root) }

        with(views) {
            ivBookingBack.setOnClickListener { finish() }

            // Click listeners, so checking a button from showTime calls nothing back.
            rbTakeoutTimeNear.setOnClickListener { presenter.selectTimeType(PickTime.Near) }
            rbTakeoutTimeSelected.setOnClickListener {
                presenter.selectTimeType(PickTime.Selected)
                // Choosing a set time opens the picker at once. Tapping the time text opens it
                // again.
                presenter.startTimePick()
            }
            tvTakeoutSelectedTime.setOnClickListener { presenter.startTimePick() }

            rgTakeoutPayment.setOnCheckedChangeListener { _, id -> selectPayment(id) }
            // The layout may check a button already; the presenter is told once, on first start.
            if (savedInstanceState == null) selectPayment(rgTakeoutPayment.checkedRadioButtonId)

            cbTakeoutPaymentBonuses.setOnCheckedChangeListener { _, checked ->
                presenter.enableBonuses(checked)
            }
            etTakeoutBonusPay.addChangeListener { presenter.inputBonuses(it) }

            // The total widget runs on this activity's Moxy delegate, so its presenter follows
            // this screen's lifecycle.
            widgetTakeouTotal.initMvp(mvpDelegate)
            // The comment is read at the moment of the tap, not kept as it is typed.
            widgetTakeouTotal.setButtonClick { presenter.pay(etTakeoutComment.text.toString()) }
        }
    }

    private fun selectPayment(id: Int) {
        // Any other id, including -1 when no button is checked, leaves the presenter unchanged.
        when (id) {
            R.id.rb_takeout_paymentCash -> presenter.selectPaymentType(TakeoutPayment.Type.CASH)
            R.id.rb_takeout_paymentCardApp -> presenter.selectPaymentType(TakeoutPayment.Type.CARD_APP)
        }
    }

    /**
     * PaymentActivity is started by Compass with its class hash as the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PaymentActivity::class.hashCode()) {
            // Any result other than RESULT_OK cancels, including RESULT_CANCELED from a back
            // press.
            if (resultCode == RESULT_OK) presenter.completePayment() else presenter.cancelPayment()
        }
    }

    /**
     * A cafe that does not answer gets the dialog with its phone; the message must hold it.
     */
    override fun showError(exception: Exception) {
        if (exception is CafeError)
            // A null message becomes an empty string.
            CafeInactiveDialog(this, exception.message ?: "").show()
        else
            AppErrorDialog(this, message = exception.message).show()
    }

    override fun showCongratulations(cafe: Cafe) {
        CongratulationsTakeoutDialog(this, cafe.title, cafe.address) { presenter.finishOrder() }.show()
    }

    override fun showSelectedCafe(cafe: Cafe?) {
        // A null cafe leaves the widget as it was.
        cafe?.let { views.widgetPayTakeoutCafe.setCafe(it) }
    }

    override fun showTime(time: PickTime?) {
        if (time is PickTime.Selected) {
            views.rbTakeoutTimeSelected.isChecked = true
            // A null time shows as empty text. With TIME_PATTERN, March 5 at 14:30 shows as "05.03
            // 14:30".
            views.tvTakeoutSelectedTime.text = time.time?.string(TIME_PATTERN) ?: ""
        } else {
            views.rbTakeoutTimeNear.isChecked = true
            views.tvTakeoutSelectedTime.text = ""
        }
    }

    override fun showDatePick(year: Int, month: Int, day: Int) {
        DatePickerDialog(
            this,
            R.style.App_PickerDialogs,
            { _, y, m, d -> presenter.setDate(y, m, d) },
            year,
            month,
            day
        ).apply {
            // Days before today cannot be picked.
            datePicker.minDate = System.currentTimeMillis()
            // Cancelling either picker drops the time choice altogether, not only the step being
            // picked.
            setOnCancelListener { presenter.dropTime() }
        }.show()
    }

    override fun showTimePick(hours: Int, minutes: Int, limit: Boolean) {
        // The last argument selects the 24-hour clock, which matches the HH in TIME_PATTERN.
        TimePickerDialog(
            this,
            R.style.App_PickerDialogs,
            { _, h, m -> presenter.setTime(h, m) },
            hours,
            minutes,
            true
        ).apply {
            setOnCancelListener { presenter.dropTime() }
        }.show()
    }

    override fun showPayByBonus(show: Boolean) {
        views.LLTakeoutBonusPay.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showRemainBonus(remainBonuses: Int) {
        views.tvTakeoutBonusRemain.text = bonusFormatter.format(remainBonuses)
    }

    /**
     * The capped amount is written back only when it differs, so the text watcher stops there.
     */
    override fun showPayBonus(bonus: Int) {
        with(views.etTakeoutBonusPay) {
            if (text.toString() != bonus.toString()) {
                setText(bonus.toString())
                // Moves the cursor back to the end, since setText puts it at the start.
                setSelection(length())
            }
        }
    }

    override fun showBonuses(userBonuses: Int) {
        // The label keeps the layout's text and appends the balance, as "<label> (<formatted
        // balance>)".
        views.cbTakeoutPaymentBonuses.text = "$payByBonusesText (${bonusFormatter.format(userBonuses)})"
    }

    override fun showWait(wait: Boolean) {
        if (wait)
            // The dialog is kept so that a later false call can dismiss it.
            this.wait = WaitingDialog(this).also { it.show() }
        else {
            this.wait?.dismiss()
            // Cleared so that a repeated false call does nothing.
            this.wait = null
        }
    }

    override fun showBonusError() {
        BonusErrorDialog(this).show()
    }

    override fun disableBonuses() {
        views.cbTakeoutPaymentBonuses.isEnabled = false
    }

    override fun showDeliveryTimeError(show: Boolean) {
        // The time title turns darkCherry while the time is in error, and coal otherwise.
        views.tvTakeoutTimeTitle.setTextColor(
            ContextCompat.getColor(this, if (show) R.color.darkCherry else R.color.coal)
        )
    }

    override fun showPayCancel() {
        AppErrorDialog(this).show()
    }

    override fun showMessage(message: String) = stockMessages.showMessage(message)

    companion object {
        const val TIME_PATTERN = "dd.MM HH:mm"
    }
}
