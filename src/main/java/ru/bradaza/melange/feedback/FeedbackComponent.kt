/*
 * Dagger component that builds the feedback presenter from FeedbackModule and from application
 * component bindings.
 */
package ru.bradaza.melange.feedback

import dagger.Component
import ru.bradaza.melange.application.di.AppComponent

@Feedback
@Component(modules = [FeedbackModule::class], dependencies = [AppComponent::class])
interface FeedbackComponent {
    fun presenter(): FeedbackPresenter
}
