/*
 * Connects the cafe menu use case to the parts screen. The presenter registers itself with the use
 * case, shows any menu that is already loaded on first attach, and otherwise shows loading until
 * setMenu delivers a menu.
 */
package ru.bradaza.melange.menu.cafeMenu.parts.presentation

import moxy.MvpPresenter
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaMenu
import ru.bradaza.melange.menu.cafeMenu.domain.CafeMenuPresentation
import ru.bradaza.melange.menu.cafeMenu.domain.CafeMenuUseCase

class CafeMenuPresenter(
    private val domain: CafeMenuUseCase
):
    MvpPresenter<CafeMenuView>(),
    CafeMenuPresentation
{

    init {
        domain.setPresentation(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        domain.menu?.let {
            viewState.showParts(it.menus, getSelectedPage(it.id))
        } ?: viewState.showLoading(true)
    }

    override fun setMenu(cafeId: Long, menu: MetaMenu) {
        viewState.showLoading(false)
        viewState.showParts(menu.menus, getSelectedPage(cafeId))
    }

    // Cafe id 0 opens the second tab and any other id opens the first, e.g. 0L gives 1 and 5L
    // gives 0.
    private fun getSelectedPage(cafeId: Long) =
        if (cafeId == 0L) 1 else 0
}
