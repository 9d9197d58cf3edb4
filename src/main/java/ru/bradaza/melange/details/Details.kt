/*
 * Dagger scope tying bindings to the lifetime of one details component.
 */
package ru.bradaza.melange.details

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Details
