/*
 * Returns a new PayTakeoutView$$State whenever this provider is asked for a view state.
 */
package ru.bradaza.melange.payTakeout.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PayTakeoutPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PayTakeoutView$$State`()
}
