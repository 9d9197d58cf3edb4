/*
 * Presenter for one menu part. On first attach it loads the part by id from the cafe menu use case
 * and shows the part's groups. When a group is selected, it records the part on the use case and
 * asks the router for the Group screen with that group's id.
 */
package ru.bradaza.melange.menu.cafeMenu.part.presentation

import javax.inject.Inject

import moxy.MvpPresenter

import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaGroup
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaPart
import ru.bradaza.melange.menu.cafeMenu.domain.CafeMenuUseCase
import ru.bradaza.melange.menu.container.navigation.MenuRouter

class PartPresenter @Inject constructor(
    private val partId: Long,
    private val router: MenuRouter,
    private val domain: CafeMenuUseCase
) : MvpPresenter<PartView>() {

    /**
     * Assigned in onFirstViewAttach; calling selectGroup before that throws.
     */
    lateinit var part: MetaPart

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs once per presenter lifetime, so the part is fetched only once even across view
        // re-attaches.
        part = domain.getPart(partId)
        viewState.showGroups(part.children)
    }

    fun selectGroup(group: MetaGroup) {
        domain.part = part
        router.next(MenuRouter.Screens.Group(group.id))
    }

}
