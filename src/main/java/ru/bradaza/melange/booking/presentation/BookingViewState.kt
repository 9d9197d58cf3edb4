/*
 * Implements BookingView as a Moxy view state that records each call as a command and forwards it
 * to whatever views are attached. Every method wraps its arguments in a matching inner
 * ViewCommand, lets that command's strategy update the shared viewCommands queue, forwards the
 * call to each attached view, then calls afterApply so the strategy can tidy the queue. When no
 * view is attached, the forwarding is skipped but the command stays queued, so a view that
 * attaches later is brought up to date by replaying the queue through each command's apply. All
 * commands keep only their latest call except showPaymentError and showMessage, which run once.
 */
package ru.bradaza.melange.booking.presentation

import java.util.Calendar

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

import ru.bradaza.melange.booking.presentation.entity.DeliveryTime

/**
 * Because this state is itself a BookingView, callers use it in place of a real view; views and
 * viewCommands are inherited from MvpViewState.
 */
class `BookingView$$State` : MvpViewState<BookingView>(), BookingView {
    /**
     * Every method here follows the same order: beforeApply comes first so the queue records the
     * call even with no view attached, and afterApply comes only after delivery.
     */
    override fun showBonuses(bonus: Int) {
        val command = ShowBonusesCommand(bonus)
        // With the keep-latest strategy, showBonuses(10) followed by showBonuses(40) leaves only
        // the command holding 40 to replay.
        viewCommands.beforeApply(command)

        // With no view attached, the call is only recorded; skipping afterApply changes nothing
        // for keep-latest commands.
        if(hasNotView()) return

        views.forEach { it.showBonuses(bonus) }

        viewCommands.afterApply(command)
    }

    override fun blockBonuses() {
        val command = BlockBonusesCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.blockBonuses() }

        viewCommands.afterApply(command)
    }

    override fun showDatePicker(date: Calendar) {
        val command = ShowDatePickerCommand(date)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showDatePicker(date) }

        viewCommands.afterApply(command)
    }

    override fun showPayByBonus(show: Boolean) {
        val command = ShowPayByBonusCommand(show)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showPayByBonus(show) }

        viewCommands.afterApply(command)
    }

    /**
     * This call is one-shot: with no view attached, the early return skips afterApply, so the
     * command waits in the queue, runs once when a view attaches, and is then removed.
     */
    override fun showPaymentError() {
        val command = ShowPaymentErrorCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showPaymentError() }

        // For the one-shot strategy, this removes the command after delivery, so a view that
        // reattaches later does not show the payment error twice.
        viewCommands.afterApply(command)
    }

    override fun showAddressError(show: Boolean) {
        val command = ShowAddressErrorCommand(show)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showAddressError(show) }

        viewCommands.afterApply(command)
    }

    override fun showPayBonus(payBonus: Int) {
        val command = ShowPayBonusCommand(payBonus)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showPayBonus(payBonus) }

        viewCommands.afterApply(command)
    }

    override fun showRemainBonus(remainBonus: Int) {
        val command = ShowRemainBonusCommand(remainBonus)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showRemainBonus(remainBonus) }

        viewCommands.afterApply(command)
    }

    /**
     * The limit flag is stored together with the time, so a replay rebuilds the picker with the
     * same restriction.
     */
    override fun showTimePicker(time: Calendar, limit: Boolean) {
        val command = ShowTimePickerCommand(time, limit)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showTimePicker(time, limit) }

        viewCommands.afterApply(command)
    }

    override fun showDeliveryTime(deliveryTime: DeliveryTime) {
        val command = ShowDeliveryTimeCommand(deliveryTime)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showDeliveryTime(deliveryTime) }

        viewCommands.afterApply(command)
    }

    override fun showError(errorMessage: String) {
        val command = ShowErrorCommand(errorMessage)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showError(errorMessage) }

        viewCommands.afterApply(command)
    }

    /**
     * The exception overload uses its own ShowError1Command class, separate from the message
     * overload's class, although both pass the tag showError.
     */
    override fun showError(exception: Exception) {
        val command = ShowError1Command(exception)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showError(exception) }

        viewCommands.afterApply(command)
    }

    /**
     * Worked example: showWait(true), then showBonuses(5), then showWait(false) leaves the queue
     * as showBonuses(5) followed by showWait(false), so a reattached view ends with the waiting
     * indicator hidden.
     */
    override fun showWait(show: Boolean) {
        val command = ShowWaitCommand(show)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showWait(show) }

        viewCommands.afterApply(command)
    }

    override fun showCongratulations(address: String, deliveryTime: DeliveryTime) {
        val command = ShowCongratulationsCommand(address, deliveryTime)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showCongratulations(address, deliveryTime) }

        viewCommands.afterApply(command)
    }

    override fun showRate() {
        val command = ShowRateCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showRate() }

        viewCommands.afterApply(command)
    }

    override fun showBonusError() {
        val command = ShowBonusErrorCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showBonusError() }

        viewCommands.afterApply(command)
    }

    override fun showPayError() {
        val command = ShowPayErrorCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showPayError() }

        viewCommands.afterApply(command)
    }

    /**
     * No default appears here because Kotlin forbids redeclaring defaults in an override; callers
     * that omit show still get true from BookingView.
     */
    override fun showDeliveryTimeError(show: Boolean) {
        val command = ShowDeliveryTimeErrorCommand(show)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showDeliveryTimeError(show) }

        viewCommands.afterApply(command)
    }

    /**
     * showMessage is inherited rather than declared in BookingView's body, yet it is queued here
     * with one-shot execution, just like showPaymentError.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Each inner command captures the arguments of one call, and apply is what Moxy invokes when
     * replaying the queue to a view that attaches later.
     */
    inner class ShowMessageCommand(val message: String)
        : ViewCommand<BookingView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showMessage(message)
        }
    }

    /**
     * When showDeliveryTimeError(false) follows showDeliveryTimeError(true), the false command
     * replaces the earlier one, so a replay clears the error instead of showing it.
     */
    inner class ShowDeliveryTimeErrorCommand(val show: Boolean)
        : ViewCommand<BookingView>("showDeliveryTimeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showDeliveryTimeError(show)
        }
    }

    /**
     * A parameterless command carries no state; keep-latest still stops repeated calls from piling
     * up in the queue.
     */
    inner class ShowPayErrorCommand
        : ViewCommand<BookingView>("showPayError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showPayError()
        }
    }

    inner class ShowBonusErrorCommand
        : ViewCommand<BookingView>("showBonusError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showBonusError()
        }
    }

    inner class ShowRateCommand
        : ViewCommand<BookingView>("showRate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showRate()
        }
    }

    /**
     * Both the address and the delivery time are stored, so a view that reattaches after a
     * successful booking can show the full confirmation again.
     */
    inner class ShowCongratulationsCommand(val address: String, val deliveryTime: DeliveryTime)
        : ViewCommand<BookingView>("showCongratulations", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showCongratulations(address, deliveryTime)
        }
    }

    inner class ShowWaitCommand(val show: Boolean)
        : ViewCommand<BookingView>("showWait", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showWait(show)
        }
    }

    /**
     * The Exception object itself is kept in the queue until a newer command of this class
     * replaces it.
     */
    inner class ShowError1Command(val exception: Exception)
        : ViewCommand<BookingView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showError(exception)
        }
    }

    inner class ShowErrorCommand(val errorMessage: String)
        : ViewCommand<BookingView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showError(errorMessage)
        }
    }

    inner class ShowDeliveryTimeCommand(val deliveryTime: DeliveryTime)
        : ViewCommand<BookingView>("showDeliveryTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showDeliveryTime(deliveryTime)
        }
    }

    inner class ShowTimePickerCommand(val time: Calendar, val limit: Boolean)
        : ViewCommand<BookingView>("showTimePicker", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showTimePicker(time, limit)
        }
    }

    /**
     * Only the most recent remaining-bonus value survives for replay; for example, 200 then 120
     * replays as 120.
     */
    inner class ShowRemainBonusCommand(val remainBonus: Int)
        : ViewCommand<BookingView>("showRemainBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showRemainBonus(remainBonus)
        }
    }

    inner class ShowPayBonusCommand(val payBonus: Int)
        : ViewCommand<BookingView>("showPayBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showPayBonus(payBonus)
        }
    }

    inner class ShowAddressErrorCommand(val show: Boolean)
        : ViewCommand<BookingView>("showAddressError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showAddressError(show)
        }
    }

    inner class ShowPaymentErrorCommand
        : ViewCommand<BookingView>("showPaymentError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showPaymentError()
        }
    }

    inner class ShowPayByBonusCommand(val show: Boolean)
        : ViewCommand<BookingView>("showPayByBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showPayByBonus(show)
        }
    }

    inner class ShowDatePickerCommand(val date: Calendar)
        : ViewCommand<BookingView>("showDatePicker", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showDatePicker(date)
        }
    }

    /**
     * blockBonuses stays queued once called, because only another blockBonuses call can replace
     * it.
     */
    inner class BlockBonusesCommand
        : ViewCommand<BookingView>("blockBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.blockBonuses()
        }
    }

    /**
     * On replay, the stored bonus is passed back unchanged, which is the 40 in the showBonuses(10)
     * then showBonuses(40) example.
     */
    inner class ShowBonusesCommand(val bonus: Int)
        : ViewCommand<BookingView>("showBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BookingView) {
            view.showBonuses(bonus)
        }
    }
}
