/*
 * Dagger scope annotation, kept at runtime, for per-component shared bindings.
 */
package ru.bradaza.melange.application.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
