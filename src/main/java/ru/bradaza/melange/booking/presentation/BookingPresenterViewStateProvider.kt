/*
 * Supplies Moxy with a new `BookingView$$State` instance to use as the presenter's view state.
 */
package ru.bradaza.melange.booking.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BookingPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> =
    `BookingView$$State`()
}
