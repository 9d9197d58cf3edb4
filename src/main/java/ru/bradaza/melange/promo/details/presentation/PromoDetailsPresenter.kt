/*
 * Presenter for one promo's screen: on first attach it loads the promo by id into the view state,
 * and routes cart and back clicks through Compass.
 */
package ru.bradaza.melange.promo.details.presentation

import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.order.OrderInteractor
import ru.bradaza.melange.promo.domain.PromosInteractor

class PromoDetailsPresenter(
    private val promoId: Long,
    private val navigator: Compass,
    private val domain: PromosInteractor,
    private val order: OrderInteractor
) : MvpPresenter<PromoDetailsView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // presenterScope ties the load to the presenter's lifetime.
        presenterScope.launch {
            viewState.showPromo(domain.getPromo(promoId))
        }
    }

    fun onCartClick() {
        // With an empty order the cart click is ignored.
        if (order.getCount() == 0) return
        navigator.navigateTo(Compass.Screens.Cart())
    }

    fun onBackClick() {
        navigator.back()
    }
}
