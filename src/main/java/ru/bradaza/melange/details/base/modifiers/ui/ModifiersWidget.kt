/*
 * A FrameLayout that draws modifier groups as tables of switch rows and serves as the Moxy view
 * for ModifiersPresenter. The constructors only build the inner vertical LinearLayout; init must
 * be called afterwards to create a child MvpDelegate, which gets the presenter through provide(),
 * and then hand that presenter to the container. showModifiers rebuilds every row and records each
 * modifier's switch, which toggle and crunchToggle later update. Any switch change the user makes
 * goes to presenter.selectModifier.
 */
package ru.bradaza.melange.details.base.modifiers.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.bradaza.melange.R
import ru.bradaza.melange.details.base.modifiers.entity.ViewModifier
import ru.bradaza.melange.details.base.modifiers.entity.ViewModifierGroup
import ru.bradaza.melange.details.base.modifiers.presentation.ModifiersContainer
import ru.bradaza.melange.details.base.modifiers.presentation.ModifiersPresenter
import ru.bradaza.melange.details.base.modifiers.presentation.ModifiersView
import ru.bradaza.melange.utils.dp
import ru.bradaza.melange.utils.makeView

class ModifiersWidget : FrameLayout, ModifiersView {
    /**
     * Filled by createModifier and emptied by showModifiers; toggle and crunchToggle use !!, so a
     * modifier not rendered since the last showModifiers throws a NullPointerException.
     */
    private val entityViewMap = HashMap<ViewModifier, SwitchCompat>()

    private lateinit var containerPresenter: ModifiersContainer

    @InjectPresenter
    lateinit var presenter: ModifiersPresenter

    private lateinit var delegate: MvpDelegate<ModifiersView>

    /**
     * Reads containerPresenter, so init must assign it before delegate.onCreate injects the
     * presenter.
     */
    @ProvidePresenter
    fun provide(): ModifiersPresenter = ModifiersPresenter(containerPresenter)

    constructor(ctx: Context) : super(ctx) {
        inflateView()
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        inflateView()
    }

    fun init(parent: MvpDelegate<*>, container: ModifiersContainer) {
        containerPresenter = container
        delegate = MvpDelegate(this)
        // The widget's view id is the tag under the parent delegate, so it needs an id set before
        // init.
        delegate.setParentDelegate(parent, id.toString())
        delegate.onCreate()
        delegate.onAttach()

        // The presenter field is injected during onCreate, so this call must come after it.
        containerPresenter.attachViewPresenter(presenter)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // State is saved before detaching so the presenter can be restored under the same tag.
        delegate.onSaveInstanceState()
        delegate.onDetach()
    }

    override fun showModifiers(modifiers: Array<ViewModifierGroup>) {
        // Views and the switch map are cleared together so no stale switch stays reachable through
        // the map.
        container.removeAllViews()
        entityViewMap.clear()

        modifiers.forEach {
            container.addView(createModifierGroup(it))
        }
    }

    override fun toggle(modifier: ViewModifier) {
        // The listener stays attached here, so a changed state is reported back to
        // presenter.selectModifier, unlike crunchToggle.
        entityViewMap[modifier]!!.isChecked = modifier.selected
    }

    override fun crunchToggle(group: ViewModifierGroup, modifier: ViewModifier) {
        entityViewMap[modifier]!!.apply {
            // Detach the listener so the programmatic change is not reported back to the presenter
            setOnCheckedChangeListener(null)
            isChecked = modifier.selected
            // The listener is rebuilt with the group passed in, so later user changes report
            // against that group.
            setOnCheckedChangeListener { _, isChecked ->
                presenter.selectModifier(group, modifier, isChecked)
            }
        }

    }

    private fun createModifierGroup(modifierGroup: ViewModifierGroup): TableLayout {
        val tableLayout = TableLayout(context).apply {
            layoutParams = TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(0, 0, 0, 24.dp)
            }
        }

        modifierGroup.modifiers.forEach {
            // Each element is cast to ViewModifier; any other element type throws
            // ClassCastException.
            tableLayout.addView(createModifier(modifierGroup, it as ViewModifier))
        }

        return tableLayout
    }

    private lateinit var container: LinearLayout
    /**
     * Runs from both constructors, so container exists before showModifiers can be called.
     */
    private fun inflateView() = LinearLayout(context).run {
        layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)
        orientation = LinearLayout.VERTICAL

        container = this
        this@ModifiersWidget.addView(this)
    }

    private fun createModifier(
            group: ViewModifierGroup,
            item: ViewModifier
    ): TableRow = container.makeView<TableRow>(R.layout.view_modifier).run {
        val toggle = findViewById<SwitchCompat>(R.id.swt_modifier_toggle)
        // The switch is registered before its listener is set, so toggle can find it right away.
        entityViewMap[item] = toggle
        toggle.apply {
            isChecked = item.selected

            // Attached after isChecked is set, so the initial state is not reported to the
            // presenter.
            setOnCheckedChangeListener { _, isChecked ->
                presenter.selectModifier(group, item, isChecked)
            }
        }

        findViewById<TextView>(R.id.tv_modifier_name).apply { text = item.title }
        findViewById<TextView>(R.id.tv_modifier_price).apply {
            text = context.getString(R.string.pattern_price, item.price)
        }

        this
    }
}
