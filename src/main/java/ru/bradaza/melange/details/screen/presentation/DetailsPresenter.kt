/*
 * Drives the product details screen by loading a FoodItem from the use case and pushing its unit,
 * variants and nutrition values to the view. It also keeps the add bar and modifiers
 * sub-presenters in step with the chosen variant and modifiers. When `added` is true, the item,
 * count and modifiers come from an existing cart entry, and saving replaces that entry; otherwise
 * saving adds a new one. `adding` and `modifiers` are lateinit. The ModifiersPresenter must be
 * attached before onFirstViewAttach, and the AddPresenter before the modifiers, because both
 * mutateProperties and the modifier setup read them.
 */
package ru.bradaza.melange.details.screen.presentation

import moxy.MvpPresenter
import moxy.presenterScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.cart.CartInteractor
import ru.bradaza.melange.details.addbar.presentation.AddContainer
import ru.bradaza.melange.details.addbar.presentation.AddPresentation
import ru.bradaza.melange.details.addbar.presentation.AddPresenter
import ru.bradaza.melange.details.base.modifiers.presentation.ModifiersContainer
import ru.bradaza.melange.details.base.modifiers.presentation.ModifiersPresentation
import ru.bradaza.melange.details.base.modifiers.presentation.ModifiersPresenter
import ru.bradaza.melange.details.domain.DetailsUseCase
import ru.bradaza.melange.details.domain.FoodItem
import ru.bradaza.melange.details.entity.Modifier
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.Food
import ru.bradaza.melange.foods.foodsUsecase.domain.metaEntities.MetaProduct
import ru.bradaza.melange.utils.amount
import ru.bradaza.melange.utils.round

class DetailsPresenter(
    private val navigator: Compass,
    private val domain: DetailsUseCase,
    val added: Boolean = false,
    private val cartInteractor: CartInteractor,
    unitId: Long, productId: Long, private val modifiersIds: LongArray?
) : MvpPresenter<DetailsView>(), ModifiersContainer, AddContainer {

    private val foodItem: FoodItem

    private lateinit var modifiers: ModifiersPresentation

    private lateinit var adding: AddPresentation
    /**
     * Keeps the item exactly as loaded so that domain.replace receives both the old entry and the
     * edited copy in foodItem.
     */
    private val cartSource: FoodItem

    init {
        cartSource = if (added) {
            domain.getItem(unitId, productId, modifiersIds)
        } else {
            domain.getItem(unitId, productId)
        }
        // foodItem is the working copy that selectVariant changes through changePortion, while
        // cartSource itself is not changed here.
        foodItem = cartSource.copy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (added) viewState.hideCart()
        viewState.showUnit(foodItem)
        val unit = foodItem.unit
        if (unit != null && unit.products != null) {
            val variants = unit.products
            // The selected index comes from indexOf, so it is -1 if the current product is not
            // among the unit's products.
            viewState.showVariants(variants!!, variants.indexOf(foodItem.product))
        }
        mutateProperties()
    }

    override fun onDestroy() {
        // Clears the use case state before the presenter is torn down.
        domain.clear()
        super.onDestroy()
    }

    override fun attachViewPresenter(viewPresenter: AddPresenter) {
        adding = viewPresenter as AddPresentation
        adding.price = foodItem.product!!.price
        // An existing entry takes its count from the cart for this product and modifier set, and a
        // new one starts at 1.
        adding.count = if (added) domain.getCount(foodItem.product!!.id, modifiersIds) else 1
        presenterScope.launch {
            val limit = foodItem.product!!.balance
            val inCart =
                withContext(Dispatchers.Default) { cartInteractor.getProductCount(foodItem.product!!.id) }
            // The condition reduces to a non-null, non-zero balance that the cart already holds in
            // full. For example, with balance 3 and 3 in the cart the bar is hidden.
            if ((limit == null || limit != 0) && limit != null && inCart == limit) {
                adding.show(false)
            } else {
                adding.show(true)
                // The bar is shown but marked unavailable when the balance is zero or negative. A
                // null balance counts as unlimited.
                adding.available(!(limit != null && limit <= 0))
            }
        }
    }

    override fun updateCount(current: Int) {
        presenterScope.launch {
            val inCartDef = async(Dispatchers.Default) {
                cartInteractor.getProductCount(foodItem.product!!.id)
            }
            // The remaining stock is the balance minus the cart count, and a null balance means no
            // limit. For example, with balance 5 and 2 in the cart the limit is 3, so current 3
            // hides the increment.
            val limit = foodItem.product!!.balance?.minus(inCartDef.await())
            adding.showIncrement(!(limit != null && current >= limit))
        }
    }

    override fun attachViewPresenter(viewPresenter: ModifiersPresenter) {
        modifiers = viewPresenter
        // An existing entry restores its modifiers from the stored ids, and a new item gets the
        // use case's default selection.
        modifiers.selected = (
            if (added) domain.getSelectedModifiers(
                foodItem.product,
                modifiersIds
            ) else domain.getSelectedModifiers(
                foodItem.product
            )
        ).toMutableSet()
        modifiers.modifiersGroups = domain.getModifierGroups(foodItem.product)
        // The price includes the selected modifiers. This writes to `adding`, so the AddPresenter
        // must already be attached.
        adding.price = domain.calculatePrice(foodItem.product, modifiers.selected.toList())
        mutateProperties()
    }

    fun setModifierDelegate(modifiers: ModifiersPresentation) {
        this.modifiers = modifiers
        this.modifiers.modifiersGroups = domain.getModifierGroups(foodItem.product)
        // For an existing entry the selection comes from pullSelectedModifiers rather than from
        // the stored ids.
        if (added) this.modifiers.selected = (domain.pullSelectedModifiers(foodItem.product)).toMutableSet() else this.modifiers.selected = (
            domain.getSelectedModifiers(foodItem.product)
        ).toMutableSet()
    }

    fun back() {
        navigator.back()
    }

    fun selectVariant(index: Int) {
        foodItem.changePortion(index)
        val newOne = foodItem.product
        // The current selection is carried over by id, so getSelectedModifiers maps it onto the
        // new variant's modifiers.
        val selectedIds = modifiers.selected.map { modifier -> modifier.id }.toLongArray()
        modifiers.selected = (domain.getSelectedModifiers(newOne, selectedIds)).toMutableSet()
        modifiers.modifiersGroups = domain.getModifierGroups(foodItem.product)
        adding.price = domain.calculatePrice(foodItem.product, modifiers.selected.toList())
        adding.available(foodItem.product!!.balance == null || foodItem.product!!.balance!! > 0)
        mutateProperties()
        // Keep the count within the stock balance and never below one
        val count =
            if (foodItem.product!!.balance == null) {
                if (adding.count == 0) {
                    adding.count = 1
                    1
                } else adding.count
            } else {
                // For example, with balance 2 and count 5 the count becomes 2.
                if (adding.count > foodItem.product!!.balance!!) {
                    adding.count = foodItem.product!!.balance!!
                    foodItem.product!!.balance!!
                } else {
                    if (adding.count == 0) {
                        adding.count = 1
                        1
                    } else adding.count
                }
            }
        // Re-checks the increment button against the cart count for the new variant.
        updateCount(count)
    }

    fun showCart() {
        navigator.navigateTo(Compass.Screens.Cart())
    }

    override fun obtainSelectedModifiers(modifiers: Set<Modifier>) {
        adding.price = domain.calculatePrice(foodItem.product, modifiers.toList())
        mutateProperties()
    }

    override fun saveProduct(count: Int) {
        if (added) {
            // The saved quantity is read from adding.count.
            val modifiers = modifiers.selected.toList()
            domain.replace(cartSource, modifiersIds, foodItem, modifiers, adding.count)
        } else {
            val modifiers = modifiers.selected.toList()
            domain.saveProduct(foodItem, modifiers, adding.count)
        }
        navigator.back()
    }

    /**
     * Расчёт составляющих на стороне презентера сделан для того, чтобы единожды конверторвать единицы
     * и размеры для удобства отображения
     */
    private fun mutateProperties() {
        // Sends two sets of values to the view: the per-weight averages from calculateEntries and
        // the totals. Each total nutrient is the weight-weighted sum times 10. For example, fat
        // 0.1 at weight 0.2 gives 0.2.
        val product = foodItem.product!!
        val selectedModifiers = modifiers.selected.toList()
        val amount = calculateEntries(product, selectedModifiers)
        viewState.showBioProperties(
            amount,
            Food(
                ((product.fiber * product.weight + amount(selectedModifiers.map { it.fiber * it.weight })) * 10).round,
                ((product.fat * product.weight + amount(selectedModifiers.map { it.fat * it.weight })) * 10).round,
                ((product.carbohydrate * product.weight + amount(selectedModifiers.map { it.carbohydrate * it.weight })) * 10).round,
                ((product.energy * product.weight + amount(selectedModifiers.map { it.energy * it.weight })) * 10).round,
                (product.weight + amount(selectedModifiers.map { it.weight })).round
            )
        )
    }

    /**
     * Averages each nutrient over the product and its modifiers, weighted by weight. For example,
     * product fat 0.1 at weight 0.3 plus a modifier with fat 0.5 at weight 0.1 gives 0.08 / 0.4 =
     * 0.2. The total weight is then reported times 1000, here 400.
     */
    private fun calculateEntries(product: MetaProduct, from: List<Modifier>): Food {
        val weight = product.weight + amount(from.map { it.weight })
        return Food(
            ((product.fiber * product.weight + amount(from.map { it.fiber * it.weight })) / weight).round,
            ((product.fat * product.weight + amount(from.map { it.fat * it.weight })) / weight).round,
            ((product.carbohydrate * product.weight + amount(from.map { it.carbohydrate * it.weight })) / weight).round,
            ((product.energy * product.weight + amount(from.map { it.energy * it.weight })) / weight).round,
            ((product.weight + amount(from.map { it.weight })) * 1000).round
        )
    }
}
