/*
 * Acts as the details screen's DetailsBus. It looks up units, products and modifiers in the menu
 * and modifier lists held by FoodsUseCase, and passes counts, adds and removals to
 * OrderInteractor. Adds and removals run as GlobalScope coroutines, and the latest removal job is
 * kept so that a later add waits for it.
 */
package ru.bradaza.melange.details

import android.util.Log

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.bradaza.melange.details.domain.DetailsBus
import ru.bradaza.melange.details.domain.DetailsUseCase
import ru.bradaza.melange.details.entity.Modifier
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.DataModifier
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaModifier
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaUnit
import ru.bradaza.melange.order.OrderInteractor

class DetailsInteractor(
    private val foods: FoodsUseCase,
    private val order: OrderInteractor,
    val details: DetailsUseCase
) : DetailsBus {
    init {
        // This runs during construction, so the use case already points at this object before
        // DetailsModule hands the use case to any presenter.
        details.interactor = this
    }


    // Resolves each meta modifier to the data modifier with the same id
    override fun getModifiers(metaModifiers: Array<MetaModifier>): Array<DataModifier> {
        return metaModifiers.map { meta ->
            foods.dataModifiers!!.find {
                it.id == meta.id
            }!!
        }.toTypedArray()
    }

    override fun addProduct(
        unit: MetaUnit?,
        product: MetaProduct,
        modifiers: List<Modifier>?,
        count: Int
    ) {
        // Runs on GlobalScope, so the add outlives the screen and the caller does not wait for it.
        // A replace removes first: the add waits for that removal.
        GlobalScope.launch {
            // This is skipped while no removal has been started on this instance.
            removing?.join()
            order.addItem(unit, product, modifiers, count)
            Log.i(
                "Dev_print",
                "unit: ${unit?.title}\nproduct: ${product.title}\nmodifiers: ${modifiers?.map { 
                    it.title }}\ncount: $count"
            )
        }

    }

    /**
     * Searches the grandchildren of each top-level menu entry; !! throws if the menu is not loaded
     * or no unit has this id.
     */
    override fun getUnit(unit: Long): MetaUnit = foods.menu!!.menus.flatMap { it.children.toList() }
        .flatMap { it.children.toList() }
        .find { it.id == unit }!!

    override fun getProduct(product: Long): MetaProduct {
        val unitProducts = foods.menu!!.menus.flatMap { it.children.toList() }
            .flatMap { it.children.toList() }
            .flatMap { it.products?.toList() ?: emptyList() }
        // Products attached directly to menu children are searched before products inside units,
        // so on a duplicate id the direct one wins.
        return foods.menu!!.menus
            .flatMap { it.children.toList() }
            .flatMap { it.product.toList() }
            .plus(unitProducts)
            .find { it.id == product }!!
    }

    override fun getCount(product: MetaProduct): Int = order.getCount(product)

    override fun getCount(product: MetaProduct, modifierIds: LongArray): Int =
        order.getCount(product, modifierIds)

    /**
     * Holds only the latest removal, so an earlier removal that is still running is not awaited by
     * addProduct.
     */
    private var removing: Job? = null

    override fun removeProduct(unitId: Long, product: Long, modifierIds: LongArray?) {
        removing = GlobalScope.launch { order.removeProduct(unitId, product, modifierIds) }
    }

}
