/*
 * Connects the menu screens to the order basket and to the loaded foods menu. On construction the
 * class registers itself as the CafeMenuUseCase's bus, so that use case can ask back for menu
 * parts and for the menu itself. Counts, removals and additions are forwarded to OrderInteractor.
 * If the menu has not loaded yet, getMenu hooks the foods listener so the menu reaches cafeMenu
 * later.
 */
package ru.bradaza.melange.menu

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.bradaza.melange.data.network.BaseResponse
import ru.bradaza.melange.data.network.ResponseCallback
import ru.bradaza.melange.foods.foodsUsecase.domain.FoodsUseCase
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaGroup
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaMenu
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaPart
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaUnit
import ru.bradaza.melange.menu.cafeMenu.domain.CafeMenuBus
import ru.bradaza.melange.menu.cafeMenu.domain.CafeMenuUseCase
import ru.bradaza.melange.menu.container.network.NetworkMenu
import ru.bradaza.melange.menu.units.presentation.UnitsPresenter
import ru.bradaza.melange.order.OrderInteractor
import ru.bradaza.melange.order.list.domain.ProductCountListener

class MenuFeatureInteractor(val foods: FoodsUseCase,
                            val order: OrderInteractor,
                            val cafeMenu: CafeMenuUseCase
                            ) : CafeMenuBus
{
    // Groups of the current cafe menu part; reading this throws if cafeMenu.part is still null.
    val groups: Array<MetaGroup> get()
    {
        val part = cafeMenu.part
        return part!!.children
    }

    init
    {
        // Points the use case's bus at this instance, so its calls to getPart and getMenu land
        // here.
        cafeMenu.interactor = this
    }

    // Must be assigned before it is read; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var units: UnitsPresenter

    fun getCountOf(unit: MetaUnit): Int
    {
        return order.getCount(unit)              // из корзины
    }

    fun getCountOf(variant: MetaProduct): Int
    {
        return order.getCount(variant)              // из корзины
    }

    // пока ничего не делает
    fun add(unit: MetaUnit)
    {
    }

    // Suspending, so callers need a coroutine; the removal itself happens in the basket.
    suspend fun remove(unit: MetaUnit)
    {
        order.removeItem(unit)
    }

    suspend fun remove(product: MetaProduct)
    {
        order.removeItem(product)
    }

    fun setProductsCountListener(listener: ProductCountListener)
    {
        order.setProductsCountListener(listener)
    }

    // Fire and forget: starts a GlobalScope coroutine and returns its Job, which adds one of the
    // product with the other two arguments null.
    fun add(product: MetaProduct) = GlobalScope.launch()
    {
        order.addItem(null, product, null, 1)
    }

    override fun getPart(partId: Long): MetaPart
    {
        // Throws if the foods menu is not loaded or if no part has this id.
        return foods.menu!!.menus.find { it.id == partId }!!
    }

    override fun getMenu(): MetaMenu?
    {
        // Returns the loaded menu at once. Otherwise it assigns a callback, replacing any earlier
        // listener, that copies the menu into cafeMenu when the response completes, and returns
        // null until then.
        if(foods.menu != null) return foods.menu

        // меню ещё не загружено: передадим его в cafeMenu после ответа
        foods.listener = ResponseCallback<BaseResponse<NetworkMenu>>(complete = { cafeMenu.menu = foods.menu!! })
        return null
    }
}
