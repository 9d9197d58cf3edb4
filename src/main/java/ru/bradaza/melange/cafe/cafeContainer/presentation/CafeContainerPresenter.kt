/*
 * Opens the first cafe screen once, on the presenter's first view attach, so that recreating the
 * view does not repeat it. Back presses are passed on to the router.
 */
package ru.bradaza.melange.cafe.cafeContainer.presentation

import moxy.MvpPresenter

class CafeContainerPresenter(
    private val containerRouter: CafeContainerRouter
) :
    MvpPresenter<CafeContainerView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        containerRouter.start()
    }

    fun onBackClick() {
        containerRouter.back()
    }
}
