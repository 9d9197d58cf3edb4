/*
 * Moxy hook that gives the splash presenter a new SplashView$$State to hold commands for its view.
 */
package ru.bradaza.melange.splash.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

@Suppress("ClassName")
open class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView?>? {
        return `SplashView$$State`()
    }
}
