/*
 * Gives Moxy a fresh PartView$$State each time the part presenter needs its view state.
 */
package ru.bradaza.melange.menu.cafeMenu.part.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PartPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView>? = `PartView$$State`()

}
