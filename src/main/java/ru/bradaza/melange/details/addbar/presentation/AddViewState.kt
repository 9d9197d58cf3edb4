/*
 * Moxy view state for AddView: each call is wrapped in a command, recorded in viewCommands, then
 * passed to every attached view. Recording happens before the check for attached views, so calls
 * made while no widget is attached are still kept and replayed when one attaches. Each inner
 * command class calls its AddView method again in apply and carries AddToEndSingleStrategy, so the
 * queue holds at most one pending entry of each kind.
 */
package ru.bradaza.melange.details.addbar.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `AddView$$State` : MvpViewState<AddView>(), AddView {
  override fun showDecrement(show: Boolean) {
    val command = ShowDecrementCommand(show)
    // beforeApply runs first so the command is queued even when the method returns early below.
    viewCommands.beforeApply(command)

    // With no view attached the call stops here, and the queued command is applied once a view
    // attaches.
    if (hasNotView()) return
    views.forEach { it.showDecrement(show) }

    // afterApply is reached only on the path where views were actually updated.
    viewCommands.afterApply(command)
  }

  override fun showIncrement(show: Boolean) {
    val command = ShowIncrementCommand(show)
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    views.forEach { it.showIncrement(show) }

    viewCommands.afterApply(command)
  }

  override fun showCount(count: Int) {
    val command = ShowCountCommand(count)
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    views.forEach { it.showCount(count) }

    viewCommands.afterApply(command)
  }

  override fun showAmount(amount: Int) {
    val command = ShowAmountCommand(amount)
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    views.forEach { it.showAmount(amount) }

    viewCommands.afterApply(command)
  }

  override fun exist(exist: Boolean) {
    val command = ExistCommand(exist)
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    views.forEach { it.exist(exist) }

    viewCommands.afterApply(command)
  }

  override fun show(show: Boolean) {
    val command = ShowCommand(show)
    viewCommands.beforeApply(command)

    if (hasNotView()) return
    views.forEach { it.show(show) }

    viewCommands.afterApply(command)
  }

  /**
   * Under AddToEndSingleStrategy a new command of the same kind replaces the queued one. For
   * example, showCount(3) followed by showCount(4) leaves only showCount(4) to replay.
   */
  inner class ShowDecrementCommand(val show: Boolean)
    : ViewCommand<AddView>("showDecrement", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: AddView) {
      mvpView.showDecrement(show)
    }

  }

  inner class ShowIncrementCommand(val show: Boolean)
    : ViewCommand<AddView>("showIncrement", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: AddView) {
      mvpView.showIncrement(show)
    }

  }

  inner class ShowCountCommand(val count: Int)
    : ViewCommand<AddView>("showCount", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: AddView) {
      mvpView.showCount(count)
    }

  }

  inner class ShowAmountCommand(val amount: Int)
    : ViewCommand<AddView>("showAmount", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: AddView) {
      mvpView.showAmount(amount)
    }
  }

  inner class ExistCommand(val exist: Boolean)
    : ViewCommand<AddView>("exist", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: AddView) {
      mvpView.exist(exist)
    }
  }

  inner class ShowCommand(val show: Boolean)
    : ViewCommand<AddView>("show", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: AddView) {
      mvpView.show(show)
    }
  }
}
