/*
 * Connects the order-list use case to BagView. On attach it shows the current count, then
 * registers itself as the use case's presentation, so later counts arrive through the suspending
 * showCount.
 */
package ru.bradaza.melange.order.bagView.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import ru.bradaza.melange.order.bagView.domain.BagPresentation
import ru.bradaza.melange.order.list.domain.OrderListProductsUseCase

class BagPresenter(
    private val domain: OrderListProductsUseCase
) : MvpPresenter<BagView>(), BagPresentation {

    override fun attachView(view: BagView) {
        super.attachView(view)
        viewState.showCount(domain.getCount())
        domain.presentation = this
    }

    /**
     * withContext(Dispatchers.Main) lets a caller on any dispatcher suspend until the view state
     * has been updated on the main thread.
     */
    override suspend fun showCount(count: Int) = withContext(Dispatchers.Main) {
        viewState.showCount(count)
    }

}
