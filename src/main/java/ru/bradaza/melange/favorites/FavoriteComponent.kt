/*
 * Builds the favorites object graph from FavoriteModule, taking its other dependencies, such as
 * Database, from AppComponent.
 */
package ru.bradaza.melange.favorites

import dagger.Component
import ru.bradaza.melange.application.di.AppComponent

@Component(modules = [FavoriteModule::class], dependencies = [AppComponent::class])
@Favorite
interface FavoriteComponent {
    fun interactor(): FavoriteInteractor
}
