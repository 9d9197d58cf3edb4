/*
 * Handles the start screen's choice between pickup and delivery. Each choice is refused with a
 * message when the cafe domain reports no connection. Otherwise it stores the use type on the cafe
 * use case and opens the main screen in the matching mode.
 */
package ru.bradaza.melange.useType.presentation

import moxy.MvpPresenter
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.cafe.domain.CafeListUseCase

class UseTypePresenter (
    private val navigator: Compass,
    private val cafe: CafeListUseCase
) : MvpPresenter<UseTypeView>() {

    fun onPickup() {
        if (!checkConnection()) return
        cafe.useType = CafeListUseCase.Type.PICK_UP
        navigator.navigateTo(Compass.Screens.Main(Compass.Screens.Main.MainType.PICKUP))
    }

    fun onDelivery() {
        if (!checkConnection()) return
        cafe.useType = CafeListUseCase.Type.DELIVERY
        navigator.navigateTo(Compass.Screens.Main(Compass.Screens.Main.MainType.DELIVERY))
    }

    /**
     * The dashboard is reached without the connection check.
     */
    fun onConfigs() {
        navigator.navigateTo(Compass.Screens.Dashboard)
    }

    private fun checkConnection(): Boolean {
        if (ComponentStorage.cafe.domain().connected) return true
        viewState.showMessage("Нет соединения с интернетом")
        return false
    }

}
