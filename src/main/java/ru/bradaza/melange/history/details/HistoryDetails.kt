/*
 * Dagger scope annotation, kept at runtime, that marks the history-details component.
 */
package ru.bradaza.melange.history.details

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class HistoryDetails
