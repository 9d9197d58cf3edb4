/*
 * Gives Moxy a new ProfileView$$State whenever it asks for this presenter's view state.
 */
package ru.bradaza.melange.user.profile.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileView$$State`()
    }
}
