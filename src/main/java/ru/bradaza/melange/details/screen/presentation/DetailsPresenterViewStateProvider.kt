/*
 * Supplies `DetailsView$$State` as the view state that Moxy uses for DetailsPresenter.
 */
package ru.bradaza.melange.details.screen.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DetailsPresenter$$ViewStateProvider` :
    ViewStateProvider() {
        override fun getViewState(): MvpViewState<out MvpView> = `DetailsView$$State`()
    }
