package ru.bradaza.melange.main.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the "$$ViewStateProvider" class name suffix
open class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call creates a new view state, which holds commands for attached views.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MainView$$State`()
    }
}
