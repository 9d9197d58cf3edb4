/*
 * Dagger component, scoped to Cafe, exposing the cafe list use case that CafeModule builds from
 * bindings supplied by its two dependency components.
 */
package ru.bradaza.melange.cafe

import dagger.Component

import ru.bradaza.melange.application.di.AppComponent
import ru.bradaza.melange.cafe.cafeContainer.CafeContainerComponent
import ru.bradaza.melange.cafe.domain.CafeListUseCase

@Cafe
@Component(
    dependencies = [
        AppComponent::class,
        CafeContainerComponent::class
    ],
    modules = [CafeModule::class]
)
interface CafeComponent {

    fun domain(): CafeListUseCase
}
