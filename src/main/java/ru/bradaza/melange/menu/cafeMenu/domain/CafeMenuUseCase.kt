package ru.bradaza.melange.menu.cafeMenu.domain

import java.lang.ref.WeakReference

import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaMenu
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaPart

/**
 * Holds the current menu state and forwards it to a weakly held presentation.
 */
class CafeMenuUseCase {

    /**
     * Setting a bus immediately reads its menu and pushes it to any attached presentation.
     */
    var interactor: CafeMenuBus? = null
        set(value) {
            field = value
            menu = value?.getMenu()
        }

    private var storedMenu: MetaMenu? = null
    /**
     * Reads always go to the bus, so storedMenu is written but never returned here.
     */
    var menu: MetaMenu?
        get() = interactor?.getMenu()
        set(value) {
            storedMenu = value
            // Pushes the assigned menu to the presentation; a null menu is not pushed.
            value?.let { presentation?.get()?.setMenu(it.id, it) }
        }

    var part: MetaPart? = null
    /**
     * Weak so the use case does not keep a destroyed view alive.
     */
    var presentation: WeakReference<CafeMenuPresentation>? = null

    // Attaches the presentation weakly and pushes the current menu to it right away
    fun setPresentation(presentation: CafeMenuPresentation) {
        this.presentation = WeakReference(presentation)
        menu?.let { presentation.setMenu(it.id, it) }
    }

    fun getPart(partId: Long): MetaPart {
        // Throws if no bus is set.
        return interactor?.getPart(partId)!!
    }
}
