/*
 * Dagger scope: one LoginInteractor and PhoneUseCase per LoginComponent instance.
 */
package ru.bradaza.melange.login

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Login
