/*
 * Builds modifier switches inside a LinearLayout. showModifiers adds one TableLayout per group,
 * and each table holds one inflated row per modifier. Every row's SwitchCompat is recorded in
 * entityViewMap, keyed by its DataModifier. Later toggle and crunchToggle calls look switches up
 * in that map, so showModifiers must have built the rows first. When the user changes a switch,
 * the change goes to presenter.selectModifier. A lifecycle observer drops the container reference
 * on ON_DESTROY, and after that any method that dereferences it throws.
 */
package ru.bradaza.melange.details.base.modifiers

import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ru.bradaza.melange.R
import ru.bradaza.melange.details.presentation.BaseUnitPresenter
import ru.bradaza.melange.foods.foodsUsecase.domain.entities.DataModifier
import ru.bradaza.melange.menu.container.domain.entities.GroupModifiers
import ru.bradaza.melange.menu.unit.presentation.entities.ViewModifier
import ru.bradaza.melange.menu.unit.presentation.entities.ViewModifierGroup
import ru.bradaza.melange.utils.getDp
import ru.bradaza.melange.utils.makeView

class ModifiersDelegate(private var container: LinearLayout?, val presenter: BaseUnitPresenter, lifecycle: Lifecycle) {
  init {
    //Clean up current layout to prevent leaks
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
      when (event){
        // After this, every container!! access throws NullPointerException.
        Lifecycle.Event.ON_DESTROY -> container = null
        else -> {}
      }
    })
  }

  /**
   * Keyed by DataModifier equality, so a modifier present in two groups keeps only its last
   * created switch.
   */
  private val entityViewMap = hashMapOf<DataModifier, SwitchCompat>()

  /**
   * Creates modifiers view.
   * */
  fun showModifiers(groupModifiers: Array<ViewModifierGroup>) {
    container!!.removeAllViews()
    entityViewMap.clear()
    groupModifiers.forEach {
      container!!.addView(createModifierGroup(it))
    }
  }

  fun toggle(modifier: ViewModifier) {
    // Setting isChecked here also fires the listener from createModifier, which reports the change
    // to the presenter.
    val view = entityViewMap[modifier.dataModifier]!!
    view.isChecked = modifier.selected
  }

  fun crunchToggle(group: ViewModifierGroup, modifier: ViewModifier) {
    val view = entityViewMap[modifier.dataModifier]!!
    // Detaching first keeps this change from calling the presenter back for a state it set itself.
    view.setOnCheckedChangeListener(null)
    view.isChecked = modifier.selected
    view.setOnCheckedChangeListener { _, checked ->
      presenter.selectModifier(group.group, modifier.dataModifier, checked)
    }
  }

  private fun createModifierGroup(modifierGroup: ViewModifierGroup): TableLayout {
    val groupTitle = Switch(container!!.context).apply {
      setOnCheckedChangeListener { buttonView, isChecked ->
      }
    }
    val list = TableLayout(container!!.context).apply {
      layoutParams = TableLayout.LayoutParams(
        TableRow.LayoutParams.MATCH_PARENT,
        TableRow.LayoutParams.WRAP_CONTENT
      ).apply {
        setMargins(0, 0, 0, getDp(24))
      }
      modifierGroup.modifiers.forEach {
        addView(createModifier(modifierGroup.group, it))
      }
    }
    return list
  }

  private fun createModifier(group: GroupModifiers?, item: ViewModifier): TableRow {
    val view = container!!.makeView<TableRow>(R.layout.view_modifier)
    val switch = view.findViewById<SwitchCompat>(R.id.swt_modifier_toggle)
    entityViewMap[item.dataModifier] = switch
    // The state is set before the listener is attached, so building the row reports nothing.
    switch.isChecked = item.selected
    switch.setOnCheckedChangeListener { _, checked -> presenter.selectModifier(group, item.dataModifier, checked) }
    view.findViewById<TextView>(R.id.tv_modifier_name).text = item.dataModifier.title
    view.findViewById<TextView>(R.id.tv_modifier_price).text = container!!.context.getString(R.string.pattern_price, item.dataModifier.price)
    return view
  }

}
