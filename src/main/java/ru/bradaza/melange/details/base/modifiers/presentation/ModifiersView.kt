package ru.bradaza.melange.details.base.modifiers.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.SingleState
import ru.bradaza.melange.details.base.modifiers.entity.ViewModifier
import ru.bradaza.melange.details.base.modifiers.entity.ViewModifierGroup

/**
 * Each toggle command keeps only its latest call per command name, so a new toggle replaces the previous
 * one for any modifier. Showing modifiers clears all queued commands.
 */
@AddToEndSingle
interface ModifiersView: MvpView {
  @SingleState
  fun showModifiers(modifiers: Array<ViewModifierGroup>)

  fun toggle(modifier: ViewModifier)

  /**
   * Updates the switch without firing its change listener.
   */
  fun crunchToggle(group: ViewModifierGroup, modifier: ViewModifier)
}
