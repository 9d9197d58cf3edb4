/*
 * Presenter for the cafe list: it registers itself with the cafe use case, loads the cafes into
 * the view state when the first view attaches, and on selection stores the chosen cafe in the use
 * case before moving the container router on.
 */
package ru.bradaza.melange.cafe.selectContainer.cafes.list.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import moxy.presenterScope
import ru.bradaza.melange.cafe.cafeContainer.presentation.CafeContainerRouter
import ru.bradaza.melange.cafe.domain.Cafe
import ru.bradaza.melange.cafe.domain.CafeListUseCase
import ru.bradaza.melange.cafe.domain.CafePresentation

class CafeListPresenter(
    private val containerRouter: CafeContainerRouter,
    private val domain: CafeListUseCase,
) : MvpPresenter<CafeListView>(), CafePresentation{
    init {
        domain.addPresentation(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        presenterScope.launch(Dispatchers.Main) {
            viewState.showCafes(domain.getCafes())
        }
    }

    fun selectCafe(cafe: Cafe) {
        domain.selected = cafe
        containerRouter.next()
    }

    /**
     * Callers may be on any thread, because this switches to Main before touching viewState.
     */
    override suspend fun showCafes(cafes: List<Cafe>) = withContext(Dispatchers.Main) {
        viewState.showCafes(cafes)
    }
}
