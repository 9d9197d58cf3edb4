/*
 * Dagger scope annotation used to tag the authorization component.
 */
package ru.bradaza.melange.auth

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Auth
