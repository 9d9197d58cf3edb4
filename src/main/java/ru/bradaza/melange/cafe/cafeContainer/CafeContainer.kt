/*
 * Dagger scope: bindings marked with it exist once per CafeContainerComponent instance.
 */
package ru.bradaza.melange.cafe.cafeContainer

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CafeContainer
