/*
 * Answers DetailsBus lookups by filtering the modifiers that FoodsUseCase holds, and carries
 * nullable menu and details references that callers attach after construction.
 */
package ru.bradaza.melange.foods

import javax.inject.Inject

import ru.bradaza.melange.foods.details.domain.DetailsBus
import ru.bradaza.melange.foods.details.domain.DetailsUseCase
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.DataModifier
import ru.bradaza.melange.menu.cafeMenu.parts.presentation.CafeMenuPresenter

class FoodsInteractor @Inject constructor(
    private val foodsUseCase: FoodsUseCase
) : DetailsBus{
    var menu : CafeMenuPresenter? = null

    var details : DetailsUseCase? = null

    /**
     * Keeps each modifier whose id appears in ids, in source order, so ids [3, 7] against
     * modifiers 1, 3, 5 yields only modifier 3. An empty or unmatched ids gives an empty array,
     * and a null dataModifiers throws NullPointerException.
     */
    override fun getModifier(ids: Array<Long>) =
        foodsUseCase.dataModifiers!!
            .filter { ids.contains(it.id) }
            .toTypedArray()

}
