/*
 * Dagger scope annotation tying bindings to one PartComponent instance's lifetime.
 */
package ru.bradaza.melange.menu.cafeMenu.part

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MenuPart
