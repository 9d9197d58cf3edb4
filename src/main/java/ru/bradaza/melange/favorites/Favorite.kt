/*
 * Dagger scope with runtime retention, marking bindings held once per FavoriteComponent.
 */
package ru.bradaza.melange.favorites

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class Favorite
