/*
 * Gives Moxy the view state for OnboardPresenter, creating a new, empty OnboardView$$State on each
 * getViewState call.
 */
package ru.bradaza.melange.onboard.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Провайдер стейта для OnboardPresenter.
 */
open class `OnboardPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `OnboardView$$State`()
    }
}
