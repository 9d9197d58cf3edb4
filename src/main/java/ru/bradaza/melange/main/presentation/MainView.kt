/*
 * Main screen contract. Each command runs once and is not replayed when the view reattaches.
 */
package ru.bradaza.melange.main.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution
import ru.bradaza.melange.main.presentation.navigation.Page

@OneExecution
interface MainView: MvpView {
    fun showAuth()
    fun indicatePage(page: Page)
}
