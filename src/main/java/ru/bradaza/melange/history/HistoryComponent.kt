/*
 * Dagger component in the History scope that builds the history presenter from HistoryModule and
 * the bindings AppComponent exposes.
 */
package ru.bradaza.melange.history

import dagger.Component
import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.history.presentation.HistoryPresenter

@History
@Component(
    modules = [HistoryModule::class],
    dependencies = [AppComponent::class]
)
interface HistoryComponent {

    val presenter: HistoryPresenter

    fun inject(activity: HistoryActivity)
}
