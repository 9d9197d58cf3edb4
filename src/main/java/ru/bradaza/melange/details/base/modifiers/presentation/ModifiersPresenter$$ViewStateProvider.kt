/*
 * Supplies Moxy with a new ModifiersView$$State that holds the presenter's queued view commands.
 */
package ru.bradaza.melange.details.base.modifiers.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ModifiersPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = `ModifiersView$$State`()

}
