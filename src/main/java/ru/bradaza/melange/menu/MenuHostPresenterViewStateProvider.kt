package ru.bradaza.melange.menu

import moxy.MvpView
import moxy.`MvpView$$State`
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * The host view has no commands, so the base MvpView state is enough.
 */
class `MenuHostPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MvpView$$State`()
    }
}
