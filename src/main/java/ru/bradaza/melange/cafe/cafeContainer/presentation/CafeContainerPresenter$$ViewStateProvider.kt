/*
 * Moxy provider that gives CafeContainerPresenter a new CafeContainerView$$State as its view
 * state.
 */
package ru.bradaza.melange.cafe.cafeContainer.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CafeContainerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `CafeContainerView$$State`()
}
