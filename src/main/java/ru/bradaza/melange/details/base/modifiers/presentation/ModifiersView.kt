package ru.bradaza.melange.details.base.modifiers.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.bradaza.melange.details.base.modifiers.entity.ViewModifier
import ru.bradaza.melange.details.base.modifiers.entity.ViewModifierGroup

/**
 * Each command keeps only its latest call per command name, so a new toggle replaces the previous
 * one for any modifier.
 */
@AddToEndSingle
interface ModifiersView: MvpView {
  fun showModifiers(modifiers: Array<ViewModifierGroup>)

  fun toggle(modifier: ViewModifier)

  /**
   * Updates the switch without firing its change listener.
   */
  fun crunchToggle(group: ViewModifierGroup, modifier: ViewModifier)
}
