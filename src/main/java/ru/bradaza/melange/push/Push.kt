package ru.bradaza.melange.push

import javax.inject.Scope

/**
 * Objects marked with this scope live as long as one PushComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Push
