/*
 * Records every call made on the takeout payment screen's view as a Moxy command so that it can be
 * replayed to views that attach later. Each interface method wraps its arguments in a matching
 * inner command and passes it to viewCommands.beforeApply, which lets the command's strategy
 * update the stored queue. It then forwards the call to every attached view and calls afterApply.
 * Most commands use AddToEndSingleStrategy, so only the latest call per tag survives. showMessage
 * and showPayCancel use OneExecutionStateStrategy, so each is delivered once and then dropped.
 * Each method must keep the order beforeApply, attached views, afterApply.
 */
package ru.bradaza.melange.payTakeout.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.bradaza.melange.cafe.domain.Cafe

/**
 * The presenter calls these methods instead of a real view. The inherited views set and the
 * viewCommands queue are the shared state, and the base class replays the queued commands to a
 * view that attaches later.
 */
class `PayTakeoutView$$State` : MvpViewState<PayTakeoutView>(), PayTakeoutView {
    override fun showError(exception: Exception) {
        val command = ShowErrorCommand(exception)
        // The command is queued before any view check, so the call is kept even with no view
        // attached. For AddToEndSingle this step also removes the older showError command with the
        // same tag.
        viewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply, which leaves the command in
        // the queue for the next view to attach.
        if (hasNotView()) return

        // Each attached view is called directly rather than through command.apply; both paths end
        // in the same view method.
        for (view in views) view.showError(exception)

        // afterApply runs only after delivery. AddToEndSingle keeps the command here, while
        // OneExecution removes it.
        viewCommands.afterApply(command)
    }

    override fun showCongratulations(cafe: Cafe) {
        val command = ShowCongratulationsCommand(cafe)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showCongratulations(cafe)

        viewCommands.afterApply(command)
    }

    /**
     * A null cafe is stored and replayed like any other value, and it replaces an earlier
     * selection under the same tag.
     */
    override fun showSelectedCafe(cafe: Cafe?) {
        val command = ShowSelectedCafeCommand(cafe)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showSelectedCafe(cafe)

        viewCommands.afterApply(command)
    }

    override fun disableBonuses() {
        val command = DisableBonusesCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.disableBonuses()

        viewCommands.afterApply(command)
    }

    override fun showDatePick(year: Int, month: Int, day: Int) {
        val command = ShowDatePickCommand(year, month, day)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showDatePick(year, month, day)

        viewCommands.afterApply(command)
    }

    override fun showTimePick(hours: Int, minutes: Int, limit: Boolean) {
        val command = ShowTimePickCommand(hours, minutes, limit)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showTimePick(hours, minutes, limit)

        viewCommands.afterApply(command)
    }

    /**
     * time may be null, PickTime.Near or PickTime.Selected, and the last value given is the one
     * replayed.
     */
    override fun showTime(time: PickTime?) {
        val command = ShowTimeCommand(time)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showTime(time)

        viewCommands.afterApply(command)
    }

    override fun showPayByBonus(show: Boolean) {
        val command = ShowPayByBonusCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showPayByBonus(show)

        viewCommands.afterApply(command)
    }

    override fun showRemainBonus(remainBonuses: Int) {
        val command = ShowRemainBonusCommand(remainBonuses)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showRemainBonus(remainBonuses)

        viewCommands.afterApply(command)
    }

    override fun showPayBonus(bonus: Int) {
        val command = ShowPayBonusCommand(bonus)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showPayBonus(bonus)

        viewCommands.afterApply(command)
    }

    /**
     * Example: calling showBonuses(100) and then showBonuses(80) with no view attached leaves only
     * ShowBonusesCommand(80), so a returning view sees 80.
     */
    override fun showBonuses(userBonuses: Int) {
        val command = ShowBonusesCommand(userBonuses)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showBonuses(userBonuses)

        viewCommands.afterApply(command)
    }

    override fun showWait(wait: Boolean) {
        val command = ShowWaitCommand(wait)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showWait(wait)

        viewCommands.afterApply(command)
    }

    override fun showBonusError() {
        val command = ShowBonusErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showBonusError()

        viewCommands.afterApply(command)
    }

    /**
     * This command is delivered once. If a view is attached, afterApply removes it; if not, it
     * waits in the queue and reaches only the next view to attach.
     */
    override fun showPayCancel() {
        val command = ShowPayCancelCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showPayCancel()

        viewCommands.afterApply(command)
    }

    override fun showDeliveryTimeError(show: Boolean) {
        val command = ShowDeliveryTimeErrorCommand(show)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showDeliveryTimeError(show)

        viewCommands.afterApply(command)
    }

    /**
     * Uses OneExecutionStateStrategy, so a message is not shown again when a view is recreated.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) view.showMessage(message)

        viewCommands.afterApply(command)
    }

    /**
     * The tag string identifies the command for its strategy and matches the view method name.
     * OneExecution means the command leaves the queue once it has been applied.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<PayTakeoutView>(
        "showMessage",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayTakeoutView) {
            view.showMessage(message)
        }
    }

    inner class ShowPayCancelCommand() : ViewCommand<PayTakeoutView>(
        "showPayCancel",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: PayTakeoutView) {
            view.showPayCancel()
        }
    }

    /**
     * Replayed on attach with the last show flag given.
     */
    inner class ShowDeliveryTimeErrorCommand(val show: Boolean) :
        ViewCommand<PayTakeoutView>("showDeliveryTimeError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayTakeoutView) {
            view.showDeliveryTimeError(show)
        }
    }

    /**
     * Holds the Exception object itself, so the queue keeps it until a newer showError replaces
     * it.
     */
    inner class ShowErrorCommand(val exception: Exception) :
        ViewCommand<PayTakeoutView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayTakeoutView) {
            view.showError(exception)
        }
    }

    inner class ShowBonusErrorCommand :
        ViewCommand<PayTakeoutView>("showBonusError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayTakeoutView) {
            view.showBonusError()
        }
    }

    inner class ShowCongratulationsCommand(val cafe: Cafe) :
        ViewCommand<PayTakeoutView>("showCongratulations", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayTakeoutView) {
            view.showCongratulations(cafe)
        }
    }

    /**
     * Only the latest wait flag is kept. A view attaching after showWait(true) and then
     * showWait(false) is told false.
     */
    inner class ShowWaitCommand(val wait: Boolean) :
        ViewCommand<PayTakeoutView>("showWait", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayTakeoutView) {
            view.showWait(wait)
        }
    }

    inner class ShowBonusesCommand(val userBonuses: Int) :
        ViewCommand<PayTakeoutView>("showBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayTakeoutView) {
            view.showBonuses(userBonuses)
        }
    }

    inner class ShowPayBonusCommand(val bonus: Int) :
        ViewCommand<PayTakeoutView>("showPayBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayTakeoutView) {
            view.showPayBonus(bonus)
        }
    }

    inner class ShowRemainBonusCommand(val remainBonuses: Int) :
        ViewCommand<PayTakeoutView>("showRemainBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayTakeoutView) {
            view.showRemainBonus(remainBonuses)
        }
    }

    inner class ShowPayByBonusCommand(val show: Boolean) :
        ViewCommand<PayTakeoutView>("showPayByBonus", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayTakeoutView) {
            view.showPayByBonus(show)
        }
    }

    inner class ShowTimeCommand(val time: PickTime?) :
        ViewCommand<PayTakeoutView>("showTime", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayTakeoutView) {
            view.showTime(time)
        }
    }

    /**
     * All three values travel together, so a new showTimePick replaces the whole earlier command
     * rather than single fields.
     */
    inner class ShowTimePickCommand(val hours: Int, val minutes: Int, val limit: Boolean) :
        ViewCommand<PayTakeoutView>("showTimePick", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayTakeoutView) {
            view.showTimePick(hours, minutes, limit)
        }
    }

    inner class ShowDatePickCommand(val year: Int, val month: Int, val day: Int) :
        ViewCommand<PayTakeoutView>("showDatePick", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayTakeoutView) {
            view.showDatePick(year, month, day)
        }
    }

    inner class DisableBonusesCommand :
        ViewCommand<PayTakeoutView>("disableBonuses", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayTakeoutView) {
            view.disableBonuses()
        }
    }

    inner class ShowSelectedCafeCommand(val cafe: Cafe?) :
        ViewCommand<PayTakeoutView>("showSelectedCafe", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PayTakeoutView) {
            view.showSelectedCafe(cafe)
        }
    }
}
