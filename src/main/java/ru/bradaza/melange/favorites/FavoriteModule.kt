/*
 * Builds the favorites stack by hand: database.favorites() is wrapped in FavoriteDatabase, then in
 * FavoriteRepository, then in the interactor. The scope shares one interactor per component.
 */
package ru.bradaza.melange.favorites

import dagger.Module
import dagger.Provides
import ru.bradaza.melange.application.Database
import ru.bradaza.melange.favorites.data.FavoriteRepository
import ru.bradaza.melange.favorites.data.database.FavoriteDatabase

@Module
class FavoriteModule {
    @Provides
    @Favorite
    fun interactor(database: Database): FavoriteInteractor =
        FavoriteInteractor(FavoriteRepository(FavoriteDatabase(database.favorites())))
}
