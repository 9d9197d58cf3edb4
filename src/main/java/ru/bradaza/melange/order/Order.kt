/*
 * Declares a Dagger scope annotation, kept at runtime, for the order bindings.
 */
package ru.bradaza.melange.order

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Order
