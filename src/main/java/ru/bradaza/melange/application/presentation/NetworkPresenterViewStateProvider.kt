/*
 * Supplies Moxy with a NetworkView$$State instance as the view state for NetworkPresenter.
 */
package ru.bradaza.melange.application.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `NetworkPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `NetworkView$$State`()
}
