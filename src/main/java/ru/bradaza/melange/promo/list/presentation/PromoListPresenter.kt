package ru.bradaza.melange.promo.list.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import moxy.presenterScope
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.promo.domain.Promo
import ru.bradaza.melange.promo.list.domain.PromoListUseCase
import ru.bradaza.melange.promo.list.domain.PromoPresentation

class PromoListPresenter(
    private val navigator: Compass,
    private val domain: PromoListUseCase
) : MvpPresenter<PromoListView>(), PromoPresentation {

    init {
        // Registers itself so the use case can push lists later through obtainPromos; this happens
        // at construction, before any view is attached.
        domain.setPresentation(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Shows the cached list at once; the use case refreshes it in its own scope, and a failed
        // refresh leaves the list as it is.
        presenterScope.launch(Dispatchers.Main) {
            viewState.showPromos(domain.getPromos())
        }
    }

    fun onClickPromo(promo: Promo) {
        navigator.navigateTo(Compass.Screens.PromoDetails(promo))
    }

    /**
     * May be called from a background coroutine, so it switches to Main before touching viewState.
     */
    override suspend fun obtainPromos(promos: List<Promo>) {
        withContext(Dispatchers.Main) {
            viewState.showPromos(promos)
        }
    }
}
