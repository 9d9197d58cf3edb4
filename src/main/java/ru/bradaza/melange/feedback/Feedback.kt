/*
 * Dagger scope annotation placed on the feedback component.
 */
package ru.bradaza.melange.feedback

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Feedback
