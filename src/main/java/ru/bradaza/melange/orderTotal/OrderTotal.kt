/*
 * Dagger scope annotation, kept at runtime, for order-total bindings.
 */
package ru.bradaza.melange.orderTotal

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

import javax.inject.Scope

@Retention(RetentionPolicy.RUNTIME)
@Scope
annotation class OrderTotal
