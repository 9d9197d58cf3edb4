/*
 * Drives the checkout screen by collecting a payment type, a selected address, a delivery time and
 * a bonus amount from the view. checkState validates these fields, and then pay asks the
 * interactor for a payment link. The result either forwards to online payment or shows
 * congratulations and clears the order. Each attach also attaches the stock presenter, reloads the
 * user, and binds and refreshes the mediator, leaving the screen if the order changed. addresses
 * must be supplied through attachViewPresenter before pay, checkState or completePayment run.
 */
package ru.bradaza.melange.booking.presentation

import java.util.Calendar
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import moxy.MvpPresenter
import moxy.presenterScope

import ru.bradaza.melange.addresses.select.presentation.Addresses
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.booking.BookingInteractor
import ru.bradaza.melange.booking.BookingMediator
import ru.bradaza.melange.booking.domain.entities.BonusError
import ru.bradaza.melange.booking.presentation.entity.DeliveryPayment
import ru.bradaza.melange.booking.presentation.entity.DeliveryTime
import ru.bradaza.melange.cart.presentation.entity.ResumeOrder
import ru.bradaza.melange.payment.entities.OnlinePayment
import ru.bradaza.melange.stock.OrderChangedException
import ru.bradaza.melange.stock.StockPresenter
import ru.bradaza.melange.user.domain.UserUseCase
import ru.bradaza.melange.utils.Calendar

class BookingPresenter(
  private val navigator: Compass,
  private val domain: BookingInteractor,
  private val userDomain: UserUseCase,
  val stock: StockPresenter,
  private val mediator: BookingMediator,
) : MvpPresenter<BookingView>(), Addresses.AddressContainer {

  /**
   * Set by pay when no payment type is chosen. While it is true, each attach sends
   * showAddressError(false), and select resets it.
   */
  private var addressErrorShow: Boolean = false

  /**
   * lateinit, so reading it before attachViewPresenter throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var addresses: Addresses
  /**
   * Mirrors the last enableBonuses call. While it is true, user updates also refresh the
   * remaining-bonus display.
   */
  private var showBonusPayment: Boolean = false

  init {
    // Both collectors run for as long as presenterScope lives, independent of view attach and
    // detach.
    presenterScope.launch {
      launch { userDomain.userFlow.collect {
        viewState.showBonuses(it.bonus)
        if (showBonusPayment) {
          viewState.showRemainBonus(it.bonus)
        }
      } }
      // Any emission from the mediator's navigation flow, whatever its value, closes this screen.
      launch { mediator.navigationFlow.collect { navigator.back() } }
    }
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    viewState.showBonuses(domain.bonus)
    // A zero or negative balance disables the bonus controls.
    if (domain.bonus <= 0) {
      viewState.blockBonuses()
    }
    viewState.showDeliveryTime(deliveryTime)
  }

  override fun attachView(view: BookingView) {
    super.attachView(view)
    stock.attachView(view)
    if (addressErrorShow) viewState.showAddressError(false)

    // The refreshed user arrives through the userFlow collector started in init.
    presenterScope.launch { userDomain.updateUser() }

    mediator.bind()

    // OrderChangedException leaves the screen. Other exceptions from refresh are not caught here.
    presenterScope.launch {
      try { mediator.refresh() }
      catch (_: OrderChangedException) { navigator.back() }
    }
  }

  override fun detachView(view: BookingView) {
    super.detachView(view)
    stock.detachView(view)
  }

  override fun onDestroy() {
    super.onDestroy()
    domain.resetBonus()
  }

  override fun attachViewPresenter(addresses: Addresses) { this.addresses = addresses }
  override fun select() {
    addressErrorShow = false
    viewState.showAddressError(false)
  }

  fun back() = navigator.back()

  /**
   * When validation fails, every failing field is reported, not just the first one.
   */
  fun pay(comment: String) {
    if (checkState()) {
      viewState.showWait(true)
      presenterScope.launch {
        try {
          // A null bonusPay, which means bonuses are disabled, is sent as 0.
          val result = domain.getPaymentLink(
            address = checkNotNull(addresses.getSelected()),
            bonusPay = payment.bonusPay ?: 0,
            deliveryTime = deliveryTime,
            comment = comment,
            payment = payment,
          )
          viewState.showWait(false)
          // Any result other than OnlinePayment is treated as an order that is already complete.
          if (result is OnlinePayment) {
            navigator.forward(result)
          } else {
            viewState.showCongratulations(
              checkNotNull(addresses.getSelected()).formatted(),
              deliveryTime,
            )

            domain.clearOrder()
          }
        } catch (e: Exception) {
          e.printStackTrace()
          viewState.showWait(false)
          // TimeoutException and all other non-bonus exceptions end up in the same showError call.
          if (e is BonusError) viewState.showBonusError()
          else if (e is TimeoutException) viewState.showError(e)
          else viewState.showError(e)

        }
      }
    } else {
      if (payment.type == null) {
        viewState.showPaymentError()
        addressErrorShow = true
      }
      if (addresses.getSelected() == null) viewState.showAddressError(true)
      // A selected time without a calendar or in the past is an error
      (deliveryTime as? DeliveryTime.Selected)?.let { selected ->
        if (selected.calendar?.let { System.currentTimeMillis() <= it.timeInMillis } != true) viewState.showDeliveryTimeError()
      }
    }
  }

  fun addAddress() { navigator.navigateTo(Compass.Screens.Address()) }

  /**
   * selectPaymentType replaces this object, discarding any bonusPay set before the type was
   * chosen.
   */
  private var payment = DeliveryPayment()
  private var deliveryTime: DeliveryTime = DeliveryTime.Near
  fun setTimeType(deliveryTime: DeliveryTime) {
    this.deliveryTime = deliveryTime
    viewState.showDeliveryTime(deliveryTime)
    viewState.showDeliveryTimeError(false)
  }

  fun startPickDeliveryTime() {
    // Near has no date to pick. Any other value is treated as Selected, opening on its calendar or
    // on the current time.
    if (deliveryTime == DeliveryTime.Near) return

    val calendar = (deliveryTime as DeliveryTime.Selected).calendar
      ?: Calendar.getInstance()
    viewState.showDatePicker(calendar)
  }

  /**
   * Creates a Selected value holding only a date. setTime later writes hours and minutes into this
   * same Calendar instance.
   */
  fun setDate(year: Int, month: Int, day: Int) {
    val calendar = Calendar(year, month, day)
    deliveryTime = DeliveryTime.Selected(
      calendar = calendar
    ).also {
      viewState.showTimePicker(
        checkNotNull(it.calendar),
        isToday(calendar)
      )
    }
  }

  /**
   * Compares only year, month and day with the current time, so 9:00 and 23:00 on the current day
   * both return true.
   */
  private fun isToday(calendar: Calendar): Boolean {
    val now = Calendar.getInstance()
    return calendar[Calendar.YEAR] == now[Calendar.YEAR]
        && calendar[Calendar.MONTH] == now[Calendar.MONTH]
        && calendar[Calendar.DAY_OF_MONTH] == now[Calendar.DAY_OF_MONTH]
  }

  fun setTime(hours: Int, minutes: Int) {
    // Mutates the Calendar already held by deliveryTime instead of creating a new value, so
    // setDate must have run first.
    val calendar = checkNotNull((deliveryTime as DeliveryTime.Selected).calendar)
    calendar[Calendar.HOUR_OF_DAY] = hours
    calendar[Calendar.MINUTE] = minutes
    viewState.showDeliveryTime(deliveryTime)
    viewState.showDeliveryTimeError(false)
  }

  fun dropDeliveryTime() {
    deliveryTime = DeliveryTime.Near
    viewState.showDeliveryTime(deliveryTime)
    viewState.showDeliveryTimeError(false)
  }

  fun selectPaymentType(type: DeliveryPayment.Type) {
    payment = DeliveryPayment()
    payment.type = type
  }

  fun enableBonuses(enable: Boolean) {
    showBonusPayment = enable
    viewState.showPayByBonus(showBonusPayment)
    // Enabling sets the local amount to 0 without calling the domain. Disabling also resets the
    // domain's amount to 0.
    if (enable) {
      payment.bonusPay = 0
      viewState.showRemainBonus(domain.bonus)
    } else {
      payment.bonusPay = null
      presenterScope.launch { domain.changePayBonus(0) }
      viewState.showPayBonus(0)
      viewState.showRemainBonus(domain.bonus)
    }
  }

  fun inputBonuses(bonusInput: String) = presenterScope.launch {
    // Empty input counts as 0. Non-digit or overflowing text is ignored and the previous amount
    // stays.
    val bonusToPay = if (bonusInput.isNotEmpty()) bonusInput.toIntOrNull() ?: return@launch else 0
    // The value returned by changePayBonus, not the typed one, is stored and shown. For example, a
    // balance of 500 with 200 returned shows 300 remaining.
    val bonus = domain.changePayBonus(bonusToPay)
    payment.bonusPay = bonus
    viewState.showPayBonus(bonus)
    viewState.showRemainBonus(domain.bonus - bonus)
  }

  fun clearOrder() { domain.clearOrder() }

  fun completePayment() {
    viewState.showCongratulations(checkNotNull(addresses.getSelected()).formatted(), deliveryTime)
  }
  fun cancelPayment() = viewState.showPayError()
  fun finishOrder() {
    domain.clearOrder()
    navigator.forward()
  }

  /**
   * All three conditions must hold. pay re-checks them individually to report each failure.
   */
  private fun checkState(): Boolean {
    return payment.type != null
        && addresses.getSelected() != null
        && checkTime()
  }

  /**
   * pay is set only when a nonzero bonus is used: a total of 1000 with bonusPay 300 gives 700, and
   * otherwise it is null.
   */
  private fun makeOrderResult(orderId: Int?): ResumeOrder {
    val total = domain.orderTotal
    return ResumeOrder(
      id = orderId,
      total = total,
      pay = if (payment.bonusPay != 0 && payment.bonusPay != null) total - checkNotNull(payment.bonusPay) else null,
    )
  }

  /**
   * Near always passes, while Selected passes only when it has a calendar strictly later than now.
   */
  private fun checkTime() = deliveryTime == DeliveryTime.Near ||
      (deliveryTime as DeliveryTime.Selected).calendar?.let { it.timeInMillis > System.currentTimeMillis() } == true
}
