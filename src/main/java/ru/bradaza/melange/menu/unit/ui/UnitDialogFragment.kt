/*
 * Shows a product unit in a Moxy dialog. The injected FastUnitPresenter drives it through the
 * UnitView callbacks, which fill in the title, the size variants and the modifier list.
 * onCreateView inflates the binding. onViewCreated then styles the variant strip, wires the close
 * button and builds a ModifiersDelegate, and the modifier callbacks need that step to have run
 * first. Variant taps and modifier actions go back to the same presenter instance that Moxy binds
 * into presenterBase.
 */
package ru.bradaza.melange.menu.unit.ui

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import javax.inject.Inject

import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.bradaza.melange.R
import ru.bradaza.melange.customView.VariantView
import ru.bradaza.melange.databinding.DialogUnitBinding
import ru.bradaza.melange.details.base.modifiers.ModifiersDelegate
import ru.bradaza.melange.details.presentation.UnitView
import ru.bradaza.melange.menu.container.domain.entities.Product
import ru.bradaza.melange.menu.unit.presentation.FastUnitPresenter
import ru.bradaza.melange.menu.unit.presentation.entities.BioProperties
import ru.bradaza.melange.menu.unit.presentation.entities.ViewModifier
import ru.bradaza.melange.menu.unit.presentation.entities.ViewModifierGroup
import ru.bradaza.melange.menu.unit.presentation.entities.ViewUnit
import ru.bradaza.melange.utils.capFirstLetter
import ru.bradaza.melange.utils.dp

class UnitDialogFragment : MvpAppCompatDialogFragment(), UnitView {

    /**
     * Filled by injection and also marked for Moxy. provide() hands Moxy this same injected
     * instance, so the field must be set before Moxy asks for a presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenterBase: FastUnitPresenter

    @ProvidePresenter
    fun provide(): FastUnitPresenter = presenterBase

    private lateinit var views: DialogUnitBinding
    /**
     * Assigned only in onViewCreated; showModifiers, crunchToggle and toggle read it, so they fail
     * if called before that.
     */
    private lateinit var modifiers: ModifiersDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        views = DialogUnitBinding.inflate(inflater)

        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the dialog span the full width while its height follows its content.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)

        views.radioVariants.apply {
            // Outlines the variant strip with a 1 dp darkCherry stroke over a cream fill.
            background = GradientDrawable().apply {
                setStroke(1.dp, ContextCompat.getColor(requireContext(), R.color.darkCherry))
                setColor(ContextCompat.getColorStateList(requireContext(), R.color.cream))
            }
        }

        // cancel() still closes the dialog, even though it is made non-cancelable below.
        views.ivAddUnitClose.setOnClickListener { dialog!!.cancel() }

        // As on the unit screen, the presenter's modifiers are drawn in a list inside the widget.
        modifiers = ModifiersDelegate(
            LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                // The vertical container is attached to LLAddUnitModifiers before the delegate
                // receives it, and the delegate is tied to the view lifecycle rather than the
                // fragment's.
                views.LLAddUnitModifiers.addView(this)
            },
            presenterBase,
            viewLifecycleOwner.lifecycle
        )

        // Back presses and outside taps no longer dismiss the dialog, which leaves the close icon
        // as the way out.
        dialog!!.setCancelable(false)
    }

    override fun showProperties(prop100: BioProperties, propFull: BioProperties) {
    }

    override fun showDescription(description: String) {
    }

    override fun showAmount(amount: Int) {
    }

    override fun showCount(count: Int) {
    }

    override fun showUnit(unit: ViewUnit) {
        // Prefers the unit's own title and falls back to the product title when unit.unit or its
        // title is null; either way the first letter is capitalized.
        views.tvAddUnitTitle.text = unit.unit?.title?.capFirstLetter() ?: unit.product.title.capFirstLetter()
    }

    override fun showVariants(variants: Array<Product>) {
        // Each call appends one VariantView per product to the strip; nothing here removes earlier
        // ones.
        views.radioVariants.isVisible = true
        variants.forEachIndexed { index, variant ->
            views.radioVariants.addView(
                VariantView(requireContext()).apply {
                    // Size is picked by position: with three variants the icons are small, medium
                    // and large and the labels are S, M and L. Any index from 2 on, such as a
                    // fourth variant, also gets the large icon and L.
                    setIcon(when (index) {
                        0 -> R.drawable.ic_cup_small
                        1 -> R.drawable.ic_cup_medium
                        else -> R.drawable.ic_cup_large
                    })
                    setIndicator(when(index) {
                        0 -> "S"
                        1 -> "M"
                        else -> "L"
                    })
                    setPrice(getString(R.string.pattern_price, variant.price))
                    // A variant with a null subtitle throws here.
                    setValue(variant.subtitle!!)
                    // Weight 1 gives every variant an equal share of the strip's spare width.
                    layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT, 1f)
                }
            )
        }
        // The strip's selection is passed straight to the presenter's selectVariant.
        views.radioVariants.setCallback { presenterBase.selectVariant(it) }
    }

    override fun highlightVariant(index: Int) {
        // Positions follow the order in which showVariants added the variants.
        views.radioVariants.select(index)
    }

    override fun showModifiers(groupModifiers: Array<ViewModifierGroup>) {
        modifiers.showModifiers(groupModifiers)
    }

    override fun crunchToggle(group: ViewModifierGroup, modifier: ViewModifier) {
        modifiers.crunchToggle(group, modifier)
    }

    override fun toggle(modifier: ViewModifier) {
        modifiers.toggle(modifier)
    }
}
