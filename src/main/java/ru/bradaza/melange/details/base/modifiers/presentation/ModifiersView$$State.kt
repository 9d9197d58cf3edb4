/*
 * Records ModifiersView calls and forwards them for Moxy. Each method wraps its arguments in a
 * command and hands it to viewCommands.beforeApply, so the command's strategy can update the queue
 * that is replayed to views attached later. If no view is attached it stops there. Otherwise it
 * applies the call to every attached view, then calls afterApply. showModifiers uses
 * SingleStateStrategy and both toggle commands use AddToEndSingleStrategy, and each command is
 * tagged with its method name.
 */
package ru.bradaza.melange.details.base.modifiers.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SingleStateStrategy
import ru.bradaza.melange.details.base.modifiers.entity.ViewModifier
import ru.bradaza.melange.details.base.modifiers.entity.ViewModifierGroup

class `ModifiersView$$State`: MvpViewState<ModifiersView>(), ModifiersView {
  override fun showModifiers(modifiers: Array<ViewModifierGroup>) {
    ShowModifiersCommand(modifiers).apply {
      viewCommands.beforeApply(this)
      // With no view attached, the call is only queued, and it runs when a view attaches and the
      // queue is replayed.
      if (hasNotView()) return
      views.forEach {
        it.showModifiers(this.modifiers)
      }
      viewCommands.afterApply(this)
    }
  }

  override fun toggle(modifier: ViewModifier) {
    ToggleCommand(modifier).apply {
      viewCommands.beforeApply(this)
      if (hasNotView()) return
      views.forEach {
        it.toggle(this.modifier)
      }
      viewCommands.afterApply(this)
    }
  }

  override fun crunchToggle(group: ViewModifierGroup, modifier: ViewModifier) {
    CrunchToggleCommand(group, modifier).apply {
      viewCommands.beforeApply(this)
      if (hasNotView()) return
      views.forEach {
        it.crunchToggle(this.group, this.modifier)
      }
      viewCommands.afterApply(this)
    }
  }

  inner class ShowModifiersCommand internal constructor(val modifiers: Array<ViewModifierGroup>): ViewCommand<ModifiersView>("showModifiers", SingleStateStrategy::class.java) {
    override fun apply(mvpView: ModifiersView) {
      mvpView.showModifiers(modifiers)
    }
  }

  inner class ToggleCommand internal constructor(val modifier: ViewModifier): ViewCommand<ModifiersView>("toggle", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: ModifiersView) {
      mvpView.toggle(modifier)
    }
  }

  inner class CrunchToggleCommand internal constructor(val group: ViewModifierGroup, val modifier: ViewModifier): ViewCommand<ModifiersView>("crunchToggle", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: ModifiersView) {
      mvpView.crunchToggle(group, modifier)
    }
  }
}
