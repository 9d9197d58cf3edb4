/*
 * Drives the takeout payment screen: it shows the chosen cafe and the user's bonuses, and lets the
 * user pick a pickup time, a payment type and a bonus amount before asking the booking interactor
 * for payment. When pickTime is PickTime.Selected, the chosen moment lives in that single object's
 * time field, so setDate must run before setTime. The payment field gathers the type and bonusPay,
 * where a null bonusPay means bonuses are off. pay goes ahead only when checkState accepts both;
 * an OnlinePayment result goes to the navigator, and any other result shows the congratulations
 * screen.
 */
package ru.bradaza.melange.payTakeout.presentation

import java.util.Calendar
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import moxy.MvpPresenter
import moxy.presenterScope

import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.booking.BookingInteractor
import ru.bradaza.melange.booking.BookingMediator
import ru.bradaza.melange.booking.domain.entities.BonusError
import ru.bradaza.melange.booking.domain.entities.CafeError
import ru.bradaza.melange.cafe.domain.Cafe
import ru.bradaza.melange.payment.entities.OnlinePayment
import ru.bradaza.melange.stock.StockPresenter
import ru.bradaza.melange.user.domain.UserUseCase
import ru.bradaza.melange.utils.Calendar
import ru.bradaza.melange.utils.setTime

class PayTakeoutPresenter(private val selectedCafe: Cafe,
                          private val navigator: Compass,
                          private val domain: BookingInteractor,
                          private val userDomain: UserUseCase,
                          val stock: StockPresenter,
                          private val mediator: BookingMediator
): MvpPresenter<PayTakeoutView>()
{
    /**
     * Starts as Near, which checkTime always accepts, so a new screen can pay once a payment type
     * is set.
     */
    private var pickTime: PickTime = PickTime.Near

    var payment = TakeoutPayment()

    init {
        // Both collectors run for the presenter's lifetime; every emission of navigationFlow sends
        // the user back one screen.
        presenterScope.launch {
            launch {
                userDomain.userFlow.collect { user ->
                    viewState.showBonuses(user.bonus)
                }
            }
            launch {
                mediator.navigationFlow.collect {
                    navigator.back()
                }
            }
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showSelectedCafe(selectedCafe)
        // A zero or negative balance disables bonus input, but the balance is still displayed.
        if (domain.bonus <= 0) {
            viewState.disableBonuses()
        }
        viewState.showBonuses(domain.bonus)
    }

    override fun attachView(view: PayTakeoutView) {
        super.attachView(view)
        // The stock presenter shares this view, and it is attached and detached together with this
        // presenter.
        stock.attachView(view)

        mediator.bind()
        // The refresh and the user update run as separate coroutines, so their order of completion
        // is not fixed.
        presenterScope.launch { mediator.refresh() }
        presenterScope.launch { userDomain.updateUser() }
    }

    override fun detachView(view: PayTakeoutView) {
        super.detachView(view)
        stock.detachView(view)
    }

    fun pay(comment: String) {
        if (checkState()) {
            viewState.showWait(true)
            presenterScope.launch {
                try {
                    // Inside this initializer, payment still means the property, not the new
                    // local; a null bonusPay (bonuses off) is sent as 0.
                    val payment = domain.getPaymentLink(selectedCafe, payment.bonusPay ?: 0, pickTime, comment, payment)
                    viewState.showWait(false)
                    when(payment) {
                        is OnlinePayment -> navigator.forward(payment)
                        else -> viewState.showCongratulations(selectedCafe)
                    }
                } catch (e: Exception) {
                    viewState.showWait(false)
                    // BonusError gets its own message; every other exception goes to the generic
                    // error display.
                    when (e) {
                        is BonusError -> viewState.showBonusError()
                        is CafeError -> viewState.showError(e)
                        is TimeoutException -> viewState.showError(e)
                        else -> viewState.showError(e)
                    }
                }
            }
        } else {
            when(payment.type) {
                else -> {
                    if (pickTime is PickTime.Selected) {
                        // A Selected pick with no time counts as an error, the same as a time
                        // already in the past.
                        val err = (pickTime as PickTime.Selected).time?.run {
                            System.currentTimeMillis() > timeInMillis
                        } ?: true

                        if (err) {
                            viewState.showDeliveryTimeError()
                        }
                    }
                }
            }
        }
    }

    fun clearOrder() {
        domain.clearOrder()
    }

    fun completePayment() {
        viewState.showCongratulations(selectedCafe)
    }

    fun cancelPayment() {
        viewState.showPayCancel()
    }

    /**
     * Also clears any shown time error, because a fresh choice has not been validated yet.
     */
    fun selectTimeType(type: PickTime) {
        pickTime = type

        // Switching to a chosen time starts with no time picked yet
        when(type) {
            PickTime.Near -> {}
            PickTime.Selected -> PickTime.Selected.time = null
        }

        viewState.showTime(pickTime)
        viewState.showDeliveryTimeError(false)
    }

    fun startTimePick() {
        val time: Calendar = when(pickTime) {
            PickTime.Near -> return
            // Reopening the picker starts from the previously chosen time, or from now if none is
            // set.
            PickTime.Selected -> if ((pickTime as PickTime.Selected).time != null) {
                (pickTime as PickTime.Selected).time as Calendar
            } else {
                Calendar.getInstance()
            }
        }

        with (time) {
            viewState.showDatePick(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
        }
    }

    fun setDate(year: Int, month: Int, day: Int) {
        // Requires pickTime to be Selected, otherwise the cast throws; isToday lets the time
        // picker know the chosen date is today.
        val calendar = Calendar(year, month, day)
        (pickTime as PickTime.Selected).time = calendar
        with (calendar) {
            viewState.showTimePick(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE), isToday(this))
        }
    }

    fun setTime(hours: Int, minutes: Int) {
        // Needs a prior setDate; if time is still null, the !! throws.
        val time = (pickTime as PickTime.Selected).time!!
        time.setTime(hours, minutes)
        viewState.showTime(pickTime)
        viewState.showDeliveryTimeError(false)
    }

    fun dropTime() {
        PickTime.Selected.time = null
        pickTime = PickTime.Selected
        viewState.showTime(pickTime)
        viewState.showDeliveryTimeError(false)
    }

    fun selectPaymentType(paymentType: TakeoutPayment.Type) {
        payment.type = paymentType
    }

    fun enableBonuses(enable: Boolean) {
        viewState.showPayByBonus(enable)

        if (enable) {
            // 0 rather than null marks bonuses as on, so pay sends the amount entered later.
            payment.bonusPay = 0
            viewState.showRemainBonus(domain.bonus)
        } else {
            payment.bonusPay = null
            // Resets the domain's bonus amount in the background, while the view shows 0 and the
            // full balance at once.
            presenterScope.launch { domain.changePayBonus(0) }
            viewState.showPayBonus(0)
            viewState.showRemainBonus(domain.bonus)
        }
    }

    fun inputBonuses(bonusInput: String) {
        presenterScope.launch {
            // Empty input counts as 0; input that is not a valid Int is ignored.
            val value = if (bonusInput.isNotEmpty()) bonusInput.toIntOrNull() ?: return@launch else 0
            // The stored amount is what changePayBonus returns, not the raw input; with a balance
            // of 100 and a returned 30, the view shows 30 paid and 70 remaining.
            payment.bonusPay = domain.changePayBonus(value)
            payment.bonusPay!!.run {
                viewState.showPayBonus(this)
                viewState.showRemainBonus(domain.bonus - this)
            }
        }
    }

    fun finishOrder() {
        domain.clearOrder()
        navigator.forward()
    }

    private fun checkState(): Boolean {
        return with(payment) {
            type != null && checkTime()
        }
    }

    private fun checkTime(): Boolean {
        // Only a Selected time strictly later than now passes; for example, a time set one minute
        // ago fails.
        return pickTime == PickTime.Near || (pickTime as PickTime.Selected).time?.run {
                timeInMillis > System.currentTimeMillis()
            } ?: false

    }

    /**
     * Compares only year, month and day against the current date, ignoring the time of day.
     */
    private fun isToday(calendar: Calendar): Boolean = Calendar.getInstance().run {
        calendar.get(Calendar.YEAR) == get(Calendar.YEAR) &&
        calendar.get(Calendar.MONTH) == get(Calendar.MONTH) &&
        calendar.get(Calendar.DAY_OF_MONTH) == get(Calendar.DAY_OF_MONTH)
    }
}
