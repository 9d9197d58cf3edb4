/*
 * Supplies the cafe container's Cicerone in the CafeContainer scope.
 */
package ru.bradaza.melange.cafe.cafeContainer

import com.github.terrakok.cicerone.Cicerone

import dagger.Module
import dagger.Provides

import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.cafe.cafeContainer.presentation.CafeContainerRouter

@Module
class CafeContainerModule {
    @Provides
    @CafeContainer
    fun cicerone(compass: Compass): Cicerone<CafeContainerRouter> =
        Cicerone.create(CafeContainerRouter(compass))
}
