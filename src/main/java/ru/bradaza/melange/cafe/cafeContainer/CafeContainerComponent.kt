/*
 * Dagger component in the CafeContainer scope that builds on AppComponent's bindings and
 * CafeContainerModule to expose the cafe container's Cicerone, one instance per component.
 */
package ru.bradaza.melange.cafe.cafeContainer

import com.github.terrakok.cicerone.Cicerone

import dagger.Component

import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.cafe.cafeContainer.presentation.CafeContainerRouter

@CafeContainer
@Component(dependencies = [AppComponent::class], modules = [CafeContainerModule::class])
interface CafeContainerComponent {
    fun cicerone(): Cicerone<CafeContainerRouter>
}
