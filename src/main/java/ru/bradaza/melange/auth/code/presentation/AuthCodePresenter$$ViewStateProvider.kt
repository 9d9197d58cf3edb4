package ru.bradaza.melange.auth.code.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy finds this class by the presenter's name plus "$$ViewStateProvider".
 */
class `AuthCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new state object.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `AuthCodeView$$State`()
}
