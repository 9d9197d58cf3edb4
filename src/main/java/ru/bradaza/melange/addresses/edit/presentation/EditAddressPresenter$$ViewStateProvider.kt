/*
 * Supplies Moxy with a fresh EditView$$State to queue and replay the edit screen's commands.
 */
package ru.bradaza.melange.addresses.edit.presentation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EditAddressPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EditView$$State`()
    }
}
