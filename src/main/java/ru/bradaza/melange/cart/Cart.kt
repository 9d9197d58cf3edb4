/*
 * Dagger scope annotation that gives cart objects one instance per CartComponent.
 */
package ru.bradaza.melange.cart

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Cart
