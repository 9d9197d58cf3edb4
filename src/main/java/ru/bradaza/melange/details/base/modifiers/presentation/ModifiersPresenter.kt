/*
 * Keeps the set of selected modifiers and enforces each group's min and max while the user toggles
 * them. Assigning modifiersGroups wraps every modifier with its current selected flag and sends
 * the groups to the view. So selected should be filled before that assignment, and toggles only
 * work after it. Each accepted change updates selected, pushes silent switch updates through
 * crunchToggle and passes the whole set to the container.
 */
package ru.bradaza.melange.details.base.modifiers.presentation

import javax.inject.Inject
import moxy.MvpPresenter
import ru.bradaza.melange.details.base.modifiers.entity.ViewModifier
import ru.bradaza.melange.details.base.modifiers.entity.ViewModifierGroup
import ru.bradaza.melange.details.entity.Modifier
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.ModifierGroup

class ModifiersPresenter @Inject constructor(
  override val container: ModifiersContainer
):  MvpPresenter<ModifiersView>(), ModifiersPresentation {

  override var modifiersGroups: Array<ModifierGroup> = arrayOf()
    set(value) {
      field = value
      viewGroups = initViewGroups(value)
      viewState.showModifiers(viewGroups)
    }

  override var selected = mutableSetOf<Modifier>()

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
  }

  lateinit var viewGroups: Array<ViewModifierGroup>

  fun selectModifier(group: ViewModifierGroup, modifier: ViewModifier, check: Boolean) {
    if (check) addModifier(group, modifier) else removeModifier(group, modifier)
  }

  fun toggleModifier(group: ModifierGroup, modifier: Modifier, checked: Boolean) {
    // Groups and modifiers are matched by equals, and !! throws if the item is not in viewGroups.
    val viewGroup = viewGroups.firstOrNull { it == group }!!
    val viewModifier = viewGroup.modifiers.firstOrNull { it == modifier }!! as ViewModifier
    viewModifier.selected = checked
    viewState.crunchToggle(viewGroup, viewModifier)
  }

  private fun addModifier(group: ModifierGroup, modifier: Modifier) {
    // When the group is full, the first selected modifier is replaced
    if (group.max == group.modifiers.count { selected.contains(it) }) {
      val toRemove = group.modifiers.firstOrNull { selected.contains(it) }!!
      selected.remove(toRemove)
      toggleModifier(group, toRemove, false)
    }
    selected.add(modifier)
    toggleModifier(group, modifier, true)
    container.obtainSelectedModifiers(selected)
  }

  private fun removeModifier(group: ModifierGroup, modifier: Modifier) {
    // At the minimum the modifier stays selected
    if (group.min
      == group.modifiers.count { selected.contains(it) }) {
      // Example: with min 1 and only A selected, unchecking A re-checks its switch and leaves both
      // selected and the container untouched.
      toggleModifier(group, modifier, true)
      return
    }
    selected.remove(modifier)
    toggleModifier(group, modifier, false)
    container.obtainSelectedModifiers(selected)
  }

  private fun initViewGroups(modifiersGroups: Array<ModifierGroup>): Array<ViewModifierGroup> {
    return modifiersGroups.map {
      ViewModifierGroup(it, mapModifiers(it.modifiers))
    }.toTypedArray()
  }

  private fun mapModifiers(modifiers: List<Modifier>): List<ViewModifier> {
    return modifiers.map {
      ViewModifier(it, selected.contains(it))
    }
  }

}
