/*
 * Drives a product detail screen: it builds view models for the interactor's current product and
 * its modifiers, pushes them to the view state, and then keeps the chosen modifiers, quantity,
 * total price and nutrition figures in step as the user switches variants, changes the count and
 * toggles modifiers. Everything hangs on selDatumModifiers: mapModifiers and mapGroups seed it,
 * selectModifier and selectVariant edit it, and updateAmount and updateBioProperties read it to
 * recompute what is shown. Subclasses supply addToCart, and navigation goes through the Compass
 * navigator.
 */
package ru.bradaza.melange.details.presentation

import moxy.MvpPresenter

import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.DataModifier
import ru.bradaza.melange.menu.container.MenuInteractor
import ru.bradaza.melange.menu.container.domain.entities.GroupModifiers
import ru.bradaza.melange.menu.container.domain.entities.ModifierConfig
import ru.bradaza.melange.menu.container.domain.entities.Product
import ru.bradaza.melange.menu.container.domain.entities.Unit
import ru.bradaza.melange.menu.unit.presentation.entities.BioProperties
import ru.bradaza.melange.menu.unit.presentation.entities.ViewModifier
import ru.bradaza.melange.menu.unit.presentation.entities.ViewModifierGroup
import ru.bradaza.melange.menu.unit.presentation.entities.ViewUnit
import ru.bradaza.melange.utils.amount
import ru.bradaza.melange.utils.roundTo

abstract class BaseUnitPresenter(
    protected val navigator: Compass,
    protected val interactor: MenuInteractor
) : MvpPresenter<UnitView>() {

    /**
     * While true, mapModifiers marks a modifier selected from its config's defaultAmount.
     * Afterwards it uses whether the modifier is already in selDatumModifiers, which lets a
     * variant switch keep earlier choices.
     */
    private var firstInit = true

    /**
     * May be null; the variant-related calls below dereference it and its products with !!.
     */
    protected val unit: Unit?
    protected var product: Product
    protected var viewUnit: ViewUnit
    protected var count: Int
    protected var bioProperties: BioProperties
    /**
     * The data modifiers currently chosen, grouped or not; price and nutrition totals are computed
     * only from this list.
     */
    protected var selDatumModifiers: MutableList<DataModifier>
    /**
     * modifiers holds the ungrouped modifiers and modifiersGroups the grouped ones; each list of
     * modifiers is sorted by title.
     */
    protected var modifiers: Array<ViewModifier>
    protected var modifiersGroups: Array<ViewModifierGroup>

    /**
     * Order matters here: product, count and selDatumModifiers must exist before mapModifiers and
     * mapGroups run, because those add default and required picks to the list and call
     * updateAmount.
     */
    init {
        unit = interactor.unit
        // Throws if the interactor has no product; every later step assumes one.
        product = interactor.product!!
        viewUnit = ViewUnit(unit, product)
        count = 1
        bioProperties = initProperties()
        selDatumModifiers = mutableListOf()
        modifiers = mapModifiers(product.modifierConfigIds)
        modifiersGroups = mapGroups(product.groupModifiers)

        firstInit = true
        viewState.showUnit(viewUnit)
        if (viewUnit.hasVariants())
            viewState.showVariants(viewUnit.unit!!.products!!)
        // indexOf gives -1 when the product is not in the unit's list.
        unit?.products?.let { viewState.highlightVariant(it.indexOf(product)) }
        // The ungrouped modifiers are shown as a leading group whose group is null.
        viewState.showModifiers((listOf(ViewModifierGroup(null, modifiers)) + modifiersGroups).toTypedArray())
        viewState.showCount(count)
        viewState.showDescription(product.description)
        updateBioProperties()
        updateAmount()

        firstInit = false
    }

    /**
     * Runs after firstInit is false, so remapping keeps a modifier picked if the new variant
     * offers it. A required group with no surviving pick gets its first entry selected.
     */
    fun selectVariant(index: Int) {
        viewUnit.selProduct(index)
        product = interactor.unit!!.products!![index]
        bioProperties = initProperties()
        modifiers = mapModifiers(product.modifierConfigIds)
        modifiersGroups = mapGroups(product.groupModifiers)

        // Убираем "отвалившиеся" доп. из списка выбранных
        val allModifiers =
            modifiers.toList() + modifiersGroups.flatMap { it.modifiers.toList() }
        // intersect returns a set, so picks the new variant lacks are dropped and entries added
        // more than once during remapping collapse to one before the price is recomputed.
        selDatumModifiers =
            selDatumModifiers
                .intersect(allModifiers
                    .map { it.dataModifier })
                .toMutableList()
        updateAmount()

        updateBioProperties()
        // Re-syncs every view modifier's selected flag with the pruned list, including the
        // null-group row, before the view redraws.
        val mods =
            (listOf(ViewModifierGroup(null, modifiers)) + modifiersGroups)
                .map { group ->
                    group.modifiers.forEach {
                        it.selected = selDatumModifiers.contains(it.dataModifier)
                    }
                    return@map group
                }
                .toTypedArray()
        viewState.showModifiers(mods)
    }

    fun increment() {
        viewState.showCount(++count)
        updateAmount()
    }

    fun decrement() {
        // The count never drops below 1; increment has no upper bound.
        if (count == 1) return
        viewState.showCount(--count)
        updateAmount()
    }

    /**
     * state is the new checked value from the view; modifierGroup is null for ungrouped modifiers.
     */
    fun selectModifier(modifierGroup: GroupModifiers?, dataModifier: DataModifier, state: Boolean) {
        if (!state) {
            val selGroup = modifiersGroups.find { it.group == modifierGroup }
            // No group in modifiersGroups matches, either because modifierGroup is null or because
            // it is unknown, so the lookup below falls back to the ungrouped modifiers.
            if (selGroup == null) { // Снятие одиночной добавки
                val selGroupMods = modifiersGroups.find { it.group == modifierGroup }
                    ?.modifiers
                    ?: modifiers
                val selMod = selGroupMods.find { it.dataModifier == dataModifier }!!
                selMod.selected = false
                selDatumModifiers.remove(dataModifier)
                updateAmount()
                updateBioProperties()
                return
            }
            val minAmount = selGroup.group!!.min
            // Unchecking is refused when the group is already at its minimum; crunchToggle tells
            // the view to put the toggle back. When above the minimum, the modifier is deselected.
            if (minAmount == selGroup.modifiers.filter { it.selected }.size) { // Меньше минимума снять нельзя
                // Example: with min 1 and one modifier selected, unchecking it is refused; with
                // two selected, it goes ahead.
                viewState.crunchToggle(
                    modifiersGroups.find { it.group == modifierGroup }!!,
                    selGroup.modifiers.find { it.dataModifier == dataModifier }!!
                )
            } else {
                val selMod = selGroup.modifiers.find { it.dataModifier == dataModifier }!!
                selMod.selected = false
                selDatumModifiers.remove(dataModifier)
                updateAmount()
                updateBioProperties()
            }
            return
        }

        if (modifierGroup == null) { // Одиночная добавка выбрана
            val selMod = modifiers.find { it.dataModifier == dataModifier }!!
            selMod.selected = state
            if (state)
                selDatumModifiers.add(dataModifier)
            else
                selDatumModifiers.remove(dataModifier)
            updateAmount()
            updateBioProperties()
        } else { // Добавки в группе
            val selGroup = modifiersGroups.find { it.group == modifierGroup }!!
            val maxAmount = selGroup.group!!.max
            // Example: max 2 with A and B selected, A first by title; choosing C unselects A,
            // tells the view to clear it, then selects C, leaving B and C.
            if (maxAmount == selGroup.modifiers.count { it.selected }) { // Достигнут максимум, снимаем первую выбранную
                val toCrunch = selGroup.modifiers.find { it.selected }!!
                toCrunch.selected = false
                selDatumModifiers.remove(toCrunch.dataModifier)
                val selDatumGroup = modifiersGroups.find { it.group == modifierGroup }!!
                viewState.crunchToggle(
                    selDatumGroup,
                    toCrunch
                )
            }
            val selMod = selGroup.modifiers.find { it.dataModifier == dataModifier }!!
            selMod.selected = true
            selDatumModifiers.add(dataModifier)
            updateAmount()
            updateBioProperties()
        }
    }

    fun onBackClick() = navigator.back()

    fun onCartClick() = navigator.navigateTo(Compass.Screens.Cart())

    abstract fun addToCart()

    private fun initProperties() =
        BioProperties(
            product.fiber,
            product.fat,
            product.carbohydrate,
            product.energy,
            product.weight
        )

    private fun mapGroups(shortGroups: Array<GroupModifiers>): Array<ViewModifierGroup> =
        shortGroups.map { group ->
            ViewModifierGroup(
                group,
                mapModifiers(group.children)
            ).apply {
                // A group with required equal to 1 and none of its modifiers already chosen gets
                // its first modifier by title selected, so it starts with a pick.
                if (this.group!!.required == 1
                    && !this.modifiers.any { selDatumModifiers.contains(it.dataModifier) }) {
                    this.modifiers[0].selected = true
                    selDatumModifiers.add(this.modifiers[0].dataModifier)
                    updateAmount()
                }
            }
        }.toTypedArray()

    private fun mapModifiers(modifierConfigs: Array<ModifierConfig>): Array<ViewModifier> =
        modifierConfigs.map { config ->
            val modifier = interactor.getModifier(config.id)!!
            ViewModifier(
                modifier,
                when {
                    firstInit -> config.defaultAmount == 1
                    else -> selDatumModifiers.contains(modifier)
                }
            ).apply {
                // Every modifier that comes out selected is appended here, including one selected
                // because selDatumModifiers already contained it.
                if (selected) {
                    selDatumModifiers.add(dataModifier)
                    updateAmount()
                }
            }
        }.sortedBy { it.dataModifier.title }.toTypedArray()

    /**
     * Weights each nutrient by mass. It takes the product's value times its weight plus, through
     * amount, each selected modifier's value times its weight, then divides by the combined
     * weight, giving figures per unit of weight. The returned weight is that combined weight times
     * 1000.
     */
    private fun getFormatted(src: BioProperties): BioProperties {
        val weight = src.weight + selDatumModifiers.map { it.weight }.amount
        return BioProperties(
            fiber = (src.fiber * src.weight + selDatumModifiers.map { it.fiber * it.weight }
                .amount).div(weight).roundTo(1),
            fat = (src.fat * src.weight + selDatumModifiers.map { it.fat * it.weight }
                .amount).div(weight).roundTo(1),
            carbohydrate = (src.carbohydrate * src.weight + selDatumModifiers.map { it.carbohydrate * it.weight }
                .amount).div(weight).roundTo(1),
            energy = (src.energy * src.weight + selDatumModifiers.map { it.energy * it.weight }
                .amount).div(weight).roundTo(1),
            weight = (src.weight + selDatumModifiers.map { it.weight }
                .amount).times(1000).roundTo(1)
        )
    }

    /**
     * Uses the same weighted nutrient totals as getFormatted, but without dividing by weight.
     * Nutrient totals are multiplied by 10, and the weight is left unscaled.
     */
    private fun scaleProperties(src: BioProperties): BioProperties = BioProperties(
        fiber = (src.fiber * src.weight + selDatumModifiers.map { it.fiber * it.weight }
            .amount).times(10).roundTo(1),
        fat = (src.fat * src.weight + selDatumModifiers.map { it.fat * it.weight }
            .amount).times(10).roundTo(1),
        carbohydrate = (src.carbohydrate * src.weight + selDatumModifiers.map { it.carbohydrate * it.weight }
            .amount).times(10).roundTo(1),
        energy = (src.energy * src.weight + selDatumModifiers.map { it.energy * it.weight }
            .amount).times(10).roundTo(1),
        weight = (src.weight + selDatumModifiers.map { it.weight }
            .amount).roundTo(1)
    )

    private fun updateAmount() {
        // Example: count 2, price 150, and modifiers priced 30 and 20 give 2*150 + (30*2 + 20*2) =
        // 400, so modifier prices also scale with the count.
        viewState.showAmount(count * product.price + calculateModifiersAmount())
    }

    /**
     * Starts at 0, so an empty selection adds nothing to the price.
     */
    private fun calculateModifiersAmount() = selDatumModifiers.fold(0) { acc, modifier ->
        acc + modifier.price * count
    }

    private fun updateBioProperties() {
        // Both results start from bioProperties, the current product's base figures, which
        // selectVariant resets.
        viewState.showProperties(getFormatted(bioProperties), scaleProperties(bioProperties))
    }
}
