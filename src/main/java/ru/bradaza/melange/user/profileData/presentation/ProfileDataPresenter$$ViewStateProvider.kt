/*
 * Supplies Moxy with a fresh ProfileDataView$$State whenever this presenter needs a view state.
 */
package ru.bradaza.melange.user.profileData.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfileDataPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ProfileDataView$$State`()
}
