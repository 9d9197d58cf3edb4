/*
 * Unit presenter variant that adds the chosen product to the cart and keeps the user on the same
 * screen.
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
class FastUnitPresenter @Inject constructor(navigator: Compass, interactor: MenuInteractor) :
        BaseUnitPresenter(navigator, interactor) {

    override fun addToCart() {
        // GlobalScope is not tied to the presenter's lifecycle, so viewUnit and count are read
        // when the coroutine runs.
        GlobalScope.launch {
            interactor.addToCart(viewUnit.unit, viewUnit.product, count)
        }

    }
}
