/*
 * Declares a runtime-retained Dagger scope that the history screen's component and its scoped
 * bindings share.
 */
package ru.bradaza.melange.history

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class History
