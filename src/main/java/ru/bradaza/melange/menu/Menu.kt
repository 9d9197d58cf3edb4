/*
 * Dagger scope annotation for objects kept once per menu component.
 */
package ru.bradaza.melange.menu

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class Menu
