/*
 * Dagger scope annotation tying bindings to one CafeMenuComponent instance's lifetime.
 */
package ru.bradaza.melange.menu.cafeMenu

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CafeMenu
