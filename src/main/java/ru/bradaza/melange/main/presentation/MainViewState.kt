/*
 * Moxy view state for MainView. Each call wraps its arguments in a command, lets the command queue
 * record it, forwards it to every attached view, then marks it applied. Under the one-execution
 * strategy, an applied command is removed and is not replayed.
 */
package ru.bradaza.melange.main.presentation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.bradaza.melange.main.presentation.navigation.Page

class `MainView$$State` : MvpViewState<MainView>(), MainView {
    inner class ShowAuthCommand : ViewCommand<MainView>(
        /* tag = */ "showAuth",
        /* strategyType = */ OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MainView) {
            view.showAuth()
        }
    }

    override fun showAuth() {
        ShowAuthCommand().apply {
            viewCommands.beforeApply(this)
            // With no view attached the command stays queued and reaches the next view that
            // attaches.
            if (hasNotView()) return
            views.forEach { it.showAuth() }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Keeps the page so that a queued command can still deliver it later.
     */
    inner class IndicatePageCommand(val page: Page) : ViewCommand<MainView>(
        /* tag = */ "indicatePage",
        /* strategyType = */ OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: MainView) {
            view.indicatePage(page)
        }
    }

    override fun indicatePage(page: Page) {
        IndicatePageCommand(page).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.indicatePage(page) }
            viewCommands.afterApply(this)
        }
    }
    
}
