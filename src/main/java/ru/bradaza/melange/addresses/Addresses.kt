/*
 * Dagger scope annotation, kept at runtime, for the addresses component.
 */
package ru.bradaza.melange.addresses

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Addresses
