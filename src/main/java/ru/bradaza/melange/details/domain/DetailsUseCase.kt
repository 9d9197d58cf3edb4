/*
 * Holds the state of the item being edited and converts between product metadata and Modifier
 * sets, with all storage going through a DetailsBus that must be assigned to interactor before
 * other calls. pullItem loads an item, records its count and selected modifiers, and then removes
 * it from storage. resetFood saves it back from that state, and replace removes one entry and
 * saves another. Modifier groups are rebuilt from product.modifiers on every request.
 */
package ru.bradaza.melange.details.domain

import ru.bradaza.melange.details.entity.Modifier
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.ModifierGroup
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaModifier
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.utils.amount

class DetailsUseCase {

    /**
     * Set only by pullItem; resetFood saves only when it is non-null.
     */
    private var foodItem: FoodItem? = null
    var selModifiers: Set<Modifier>? = null
    var count: Int? = null
    lateinit var interactor: DetailsBus

    fun clear() {
        foodItem = null
        // After clear, foodItem is null, so resetFood does nothing until the next pullItem.
        selModifiers = mutableSetOf()
        count = null
    }

    fun getModifierGroups(product: MetaProduct): Array<ModifierGroup> =
            mapModifiersGroups(product)

    fun getCount(productId: Long, modifierIds: LongArray? = null): Int {
        val product = interactor.getProduct(productId)
        val count = interactor.getCount(product, modifierIds ?: longArrayOf())
        // A stored count of 0 is reported as 1; for example, a product with no stored entry opens
        // with a count of 1.
        return if (count == 0) 1 else count
    }

    fun getSelectedModifiers(product: MetaProduct, modifierIds: LongArray? = null): Set<Modifier> {
        val result = mutableSetOf<Modifier>()
        getModifierGroups(product).forEach { group ->
            group.modifiers.forEach { modifier ->
                if (modifierIds != null) {
                    if (modifierIds.contains(modifier.config.id)) {
                        result.add(modifier)
                    }
                } else {
                    if (modifier.config.defaultAmount == 1) {
                        result.add(modifier)
                    }
                }
            }
            // A required group with nothing selected falls back to its first modifier
            if (group.required == 1) {
                if (!group.modifiers.any { result.contains(it) }) {
                    // Throws IndexOutOfBoundsException if a required group has no modifiers.
                    result.add(group.modifiers[0])
                }
            }
        }
        return result
    }

    fun pullSelectedModifiers(product: MetaProduct): Set<Modifier> =
            getSelectedModifiers(product).also {
            // Stored as a mutable copy, so later changes to selModifiers do not touch the returned
            // set.
            selModifiers = it.toMutableSet()
    }

    /**
     * An empty selection is passed to the bus as null, not as an empty list.
     */
    fun saveProduct(foodItem: FoodItem, selModifiers: List<Modifier>, count: Int) =
        interactor.addProduct(
            foodItem.unit,
            foodItem.product,
            if (selModifiers.isEmpty()) null else selModifiers,
            count
        )

    fun replace(
        source: FoodItem,
        modifierIds: LongArray?,
        foodItem: FoodItem,
        selModifiers: List<Modifier>,
        count: Int
    ) {
        // A missing unit is sent as id 0, the same value pullItem treats as "no unit".
        interactor.removeProduct(
            source.unit?.id ?: 0,
            source.product.id,
            modifierIds
        )
        saveProduct(
            foodItem,
            selModifiers.toList(),
            count
        )
    }

    fun getItem(unitId: Long, productId: Long) = if (unitId > 0)
        /**
         * The !! throws if the bus has no unit for a positive id.
         */
        FoodItem(interactor.getUnit(unitId)!!)
    else FoodItem(
        unit = null,
        product = interactor.getProduct(productId)
    )

    fun pullItem(unitId: Long, productId: Long, modifierIds: LongArray?): FoodItem {
        val foodItem = FoodItem(
            unit = if (unitId == 0L) null else interactor.getUnit(unitId),
            product = interactor.getProduct(productId)
        )
        count = getCount(productId, modifierIds)
        selModifiers = getSelectedModifiers(foodItem.product, modifierIds)
        // Count and modifiers are read before this removal, since getCount queries the bus for the
        // stored entry.
        interactor.removeProduct(unitId, productId, modifierIds)
        this.foodItem = foodItem
        return foodItem
    }

    fun getItem(unitId: Long, productId: Long, modifierIds: LongArray?): FoodItem {
        return FoodItem(
            unit = if (unitId == 0L) null else interactor.getUnit(unitId),
            product = interactor.getProduct(productId)
        )
    }

    fun resetFood() {
        // The !! calls rely on pullItem having set count and selModifiers together with foodItem.
        foodItem?.also { foodItem -> saveProduct(foodItem, selModifiers!!.toList(), count!!) }
    }

    fun calculatePrice(product: MetaProduct, modifiers: List<Modifier>): Int =
        product.price + amount(modifiers.map(Modifier::price))

    /**
     * Resolves the given modifiers again by id against freshly built groups, so the result holds
     * current instances and drops any id no longer present on the product.
     */
    fun changeSelectedModifiers(
        product: MetaProduct,
        selModifiers: Set<Modifier>
    ): Set<Modifier> =
        filterSelectedModifiers(
            mapModifiersGroups(product),
            selModifiers.map(Modifier::id).toLongArray()
        )

    //<<<utility>>>
    private fun mapModifiersGroups(product: MetaProduct) =
        product.modifiers
            .map { group ->
                ModifierGroup(
                    group.required,
                    group.min,
                    group.max,
                    mapModifiers(group.children)
                )
            }
            .toTypedArray()

    private fun filterSelectedModifiers(
        modifiersGroups: Array<ModifierGroup>,
        modifiers: LongArray?
    ): Set<Modifier> {
        if (modifiers == null) {
            return mutableSetOf()
        }
        val flatModifiers = modifiersGroups.map(ModifierGroup::modifiers).flatten()
        // Flattens every group and keeps the modifiers whose id is in the given array.
        return flatModifiers.filter { m -> modifiers.contains(m.id) }.toMutableSet()
    }

    private fun mapModifiers(meta: Array<MetaModifier>): List<Modifier> {
        val modifiers = interactor.getModifiers(meta)
        // zip pairs entries by position and stops at the shorter array, so the bus must return
        // data in the same order as meta; the result is then sorted by title.
        return modifiers.zip(meta) { modifier, metaModifier ->
            Modifier(metaModifier, modifier)
        }.sortedBy(Modifier::title)
    }
}
