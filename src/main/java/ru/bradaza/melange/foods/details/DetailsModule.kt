/*
 * Provides DetailsUseCase under @FoodDetails, so each DetailsComponent hands out one shared
 * instance.
 */
package ru.bradaza.melange.foods.details

import dagger.Module
import dagger.Provides

import ru.bradaza.melange.foods.details.domain.DetailsUseCase

@Module
class DetailsModule {
    @Provides
    @FoodDetails
    fun detailsUseCase() = DetailsUseCase()
}
