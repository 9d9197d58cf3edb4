package ru.bradaza.melange.menu

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * The host view has no commands, so an empty view state is enough.
 */
class `MenuHostPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return object : MvpViewState<MvpView>(), MvpView {}
    }
}
