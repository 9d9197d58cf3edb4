package ru.bradaza.melange.application.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Обобщенный view, который умеет показывать сетевые ошибки
 * */
interface NetworkView : MvpView {
    /**
     * Ошибка показывается один раз и не повторяется при повторном подключении view.
     */
    @OneExecution
    fun showError(error: Exception)
}
