/*
 * Runs the add-product dialog. It loads a FoodItem from DetailsUseCase, shows its unit and
 * variants, and coordinates two child presenters, the add bar and the modifiers widget, which
 * register through attachViewPresenter. The price is recomputed from the current product and the
 * selected modifiers whenever the selection or the variant changes. Saving hands the item, the
 * modifiers and the add bar's count to the use case and closes the view. Destroying the presenter
 * clears the use case.
 */
package ru.bradaza.melange.details.modal.presentation

import javax.inject.Inject

import moxy.MvpPresenter

import ru.bradaza.melange.details.addbar.presentation.AddContainer
import ru.bradaza.melange.details.addbar.presentation.AddPresentation
import ru.bradaza.melange.details.addbar.presentation.AddPresenter
import ru.bradaza.melange.details.base.modifiers.presentation.ModifiersContainer
import ru.bradaza.melange.details.base.modifiers.presentation.ModifiersPresentation
import ru.bradaza.melange.details.base.modifiers.presentation.ModifiersPresenter
import ru.bradaza.melange.details.domain.DetailsUseCase
import ru.bradaza.melange.details.domain.FoodItem
import ru.bradaza.melange.details.entity.Modifier

class AddProductPresenter @Inject constructor(
    unitId: Long, productId: Long, private val domain : DetailsUseCase,
) : MvpPresenter<AddProductView>(), AddContainer, ModifiersContainer {

    /**
     * Loaded once at construction; variant switches change this same item through changePortion.
     */
    private val foodItem = domain.getItem(unitId, productId)
    private lateinit var adding : AddPresentation
    private lateinit var modifiers : ModifiersPresentation

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showUnit(foodItem)
        val unit = foodItem.unit
        if (unit != null) {
            val products = unit.products
            if (products != null) {
                // Preselects the variant equal to the current product; indexOf yields -1 if it is
                // absent.
                viewState.showVariants(products, products.indexOf(foodItem.product))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        domain.clear()
    }

    /**
     * Reads the lateinit modifiers field, so calling this before the modifiers widget attaches
     * throws UninitializedPropertyAccessException.
     */
    override fun attachViewPresenter(viewPresenter: AddPresenter) {
        adding = viewPresenter as AddPresentation
        // The modifiers widget attaches first, so the preselected modifiers count from the start.
        adding.price = domain.calculatePrice(foodItem.product, modifiers.selected.toList())
        val balance = foodItem.product.balance
        // A null balance counts as available; otherwise only a positive balance does.
        adding.available(balance == null || balance > 0)
        adding.count = 1
    }

    override fun updateCount(count : Int) {
        val balance = foodItem.product.balance
        // Hides the increment only when count equals the balance. With balance 3 and count 3 it is
        // hidden. A null balance never hides it.
        adding.showIncrement(balance == null || count != balance)
    }

    override fun attachViewPresenter(viewPresenter: ModifiersPresenter) {
        modifiers = viewPresenter
        modifiers.selected = domain.getSelectedModifiers(foodItem.product).toMutableSet()
        modifiers.modifiersGroups = domain.getModifierGroups(foodItem.product)
    }

    /**
     * Saves with a snapshot of the selected modifiers and the add bar's own count, then closes the
     * view.
     */
    override fun saveProduct(count: Int) {
        val newSelected = modifiers.selected.toList()
        domain.saveProduct(foodItem, newSelected, adding.count)
        close()
    }

    /**
     * The parameter shadows the modifiers field, so the price uses the set passed in here.
     */
    override fun obtainSelectedModifiers(modifiers: Set<Modifier>) {
        adding.price = domain.calculatePrice(foodItem.product, modifiers.toList())
    }

    /**
     * Switches to the variant at this index and maps the old modifier choice onto it. It then
     * recomputes price and groups and clamps the count. With balance 2 and count 5, the count
     * becomes 2. A count of 0 becomes 1. Any other count is kept. updateCount then refreshes the
     * increment button.
     */
    fun selectVariant(selected: Int) {
        foodItem.changePortion(selected)
        // Ids are taken before modifiers.selected is replaced, so the previous choice can be
        // carried over to the new product.
        val newSelected = domain.getSelectedModifiers(
            foodItem.product, modifiers.selected.map { it.id }.toLongArray())
        adding.price = domain.calculatePrice(foodItem.product, newSelected.toList())
        modifiers.selected = newSelected.toMutableSet()
        modifiers.modifiersGroups = domain.getModifierGroups(foodItem.product)
        val balance = foodItem.product.balance
        adding.available(balance == null || balance > 0)
        val count = if (foodItem.product.balance != null) {
            if (adding.count > foodItem.product.balance!!) {
                adding.count = foodItem.product.balance!!
                foodItem.product.balance!!
            } else {
                if (adding.count == 0) {
                    adding.count = 1
                    1
                } else {
                    adding.count
                }
            }
        } else {
            if (adding.count == 0) {
                adding.count = 1
                1
            } else {
                adding.count
            }
        }
        updateCount(count)
    }

    fun close(){
        viewState.close()
    }
}
