package ru.bradaza.melange.application.presentation

import moxy.MvpPresenter

/**
 * Обобщенный презентер, который умеет показывать сетевые ошибки
 * */
open class NetworkPresenter : MvpPresenter<NetworkView>() {
    /**
     * Ошибка передаётся через viewState, а не напрямую во view, чтобы Moxy применил стратегию
     * команды.
     */
    protected fun showError(error: Exception) {
        viewState.showError(error)
    }
}
