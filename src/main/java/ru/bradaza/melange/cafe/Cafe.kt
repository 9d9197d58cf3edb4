/*
 * Runtime-retained Dagger scope; bindings marked with it are shared per component instance.
 */
package ru.bradaza.melange.cafe

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Cafe
