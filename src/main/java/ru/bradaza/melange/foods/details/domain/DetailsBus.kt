/*
 * Lookup of modifiers by id, held by DetailsUseCase and implemented by FoodsInteractor.
 */
package ru.bradaza.melange.foods.details.domain

import ru.bradaza.melange.foods.foodsUsecase.domain.entities.DataModifier

interface DetailsBus {
    fun getModifier(ids : Array<Long>) : Array<DataModifier>
}
