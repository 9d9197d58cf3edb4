/*
 * Unit presenter variant that adds the chosen product to the cart, then navigates back.
 */
package ru.bradaza.melange.menu.unit.presentation

import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import moxy.InjectViewState
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.details.presentation.BaseUnitPresenter
import ru.bradaza.melange.menu.container.MenuInteractor

@InjectViewState
class ScreenUnitPresenter @Inject constructor(navigator: Compass, interactor: MenuInteractor) :
        BaseUnitPresenter(navigator, interactor) {

    override fun addToCart() {
        GlobalScope.launch {
            interactor.addToCart(viewUnit.unit, viewUnit.product, count)
        }

        // Runs right after the launch and does not wait for the cart write to finish.
        navigator.back()
    }
}
