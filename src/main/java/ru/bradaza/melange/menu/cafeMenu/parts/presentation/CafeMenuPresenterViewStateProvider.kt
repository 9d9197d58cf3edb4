/*
 * Supplies the presenter with a fresh CafeMenuView state object that records view commands and
 * replays them.
 */
package ru.bradaza.melange.menu.cafeMenu.parts.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CafeMenuPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CafeMenuView$$State`()
    }
}
