/*
 * Stands between ProfileDataPresenter and its views by turning each view call into a command
 * object that Moxy's command queue keeps and replays. Every method follows one order: record the
 * command with beforeApply, forward the call to each attached view, then report it with
 * afterApply. When no view is attached, the call stops after recording, so the command is replayed
 * when a view attaches later. All commands use AddToEndSingleStrategy and are keyed by their
 * method name.
 */
package ru.bradaza.melange.user.profileData.presentation

import java.util.Calendar
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `ProfileDataView$$State` : MvpViewState<ProfileDataView>(), ProfileDataView {
    override fun showName(name: String) {
        val command = ShowNameCommand(name)
        // Recording first means the queue holds the latest state even with no view attached. Under
        // AddToEndSingleStrategy, a new showName replaces the earlier queued showName.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (item in views) {
            item.showName(name)
        }

        // Lets the strategy settle the queue now that the attached views have received the call.
        viewCommands.afterApply(command)
    }

    override fun showPhone(phone: String?) {
        val command = ShowPhoneCommand(phone)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (item in views) {
            item.showPhone(phone)
        }

        viewCommands.afterApply(command)
    }

    override fun showEmail(email: String) {
        val command = ShowEmailCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (item in views) {
            item.showEmail(email)
        }

        viewCommands.afterApply(command)
    }

    override fun showBirthday(birthday: String) {
        val command = ShowBirthdayCommand(birthday)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (item in views) {
            item.showBirthday(birthday)
        }

        viewCommands.afterApply(command)
    }

    override fun startSelectDate(calendar: Calendar) {
        val command = StartSelectDateCommand(calendar)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (item in views) {
            item.startSelectDate(calendar)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The same array instance is passed to the views and kept in the queued command for replay.
     */
    override fun showErrors(errors: Array<ProfileDataView.Error>) {
        val command = ShowErrorsCommand(errors)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (item in views) {
            item.showErrors(errors)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The tag groups commands for the strategy, so only one showErrors stays queued, and the
     * latest error set is replayed on reattach.
     */
    inner class ShowErrorsCommand(val errors: Array<ProfileDataView.Error>) : ViewCommand<ProfileDataView>(
        "showErrors",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ProfileDataView) {
            mvpView.showErrors(errors)
        }
    }

    /**
     * Because it stays queued, a date-picker request is replayed on each new attach until another
     * startSelectDate replaces it.
     */
    inner class StartSelectDateCommand(val calendar: Calendar) : ViewCommand<ProfileDataView>(
        "startSelectDate",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ProfileDataView) {
            mvpView.startSelectDate(calendar)
        }
    }

    inner class ShowBirthdayCommand(val birthday: String) : ViewCommand<ProfileDataView>(
        "showBirthday",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ProfileDataView) {
            mvpView.showBirthday(birthday)
        }
    }

    inner class ShowEmailCommand(val email: String) : ViewCommand<ProfileDataView>(
        "showEmail",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ProfileDataView) {
            mvpView.showEmail(email)
        }
    }

    inner class ShowPhoneCommand(val phone: String?) : ViewCommand<ProfileDataView>(
        "showPhone",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ProfileDataView) {
            mvpView.showPhone(phone)
        }
    }

    inner class ShowNameCommand(val name: String) : ViewCommand<ProfileDataView>(
        "showName",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: ProfileDataView) {
            mvpView.showName(name)
        }
    }
}
