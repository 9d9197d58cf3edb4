/*
 * A checkable address row with a name, check icon and edit button. A click checks it; becoming
 * checked tells a parent AddressesContainer, which unchecks the previous row, then recolors the
 * icon and border.
 */
package ru.bradaza.melange.addresses.select.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.bradaza.melange.R
import ru.bradaza.melange.utils.getDp

class AddressWidget : LinearLayout, Checkable {
    private lateinit var text: TextView
    /**
     * Public so the container can attach the edit click handler.
     */
    lateinit var edit: ImageView
    private var checked = false

    constructor(ctx: Context) : super(ctx) { initView() }
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) { initView() }

    fun setText(text: String) { this.text.text = text }

    /**
     * A click always checks the row; clicking an already checked row changes nothing before the
     * listener fires.
     */
    override fun performClick(): Boolean {
        isChecked = true
        return super.performClick()
    }

    override fun isChecked() = checked
    /**
     * Flips state without notifying the parent container, unlike setChecked.
     */
    override fun toggle() {
        checked = !checked
        check(isChecked)
    }
    override fun setChecked(checked: Boolean) {
        // Same-value calls return early, so the parent hears only real changes.
        if (checked == this.checked) return

        // Only a direct parent that is an AddressesContainer is told; unchecking is never
        // reported.
        if (checked) (parent as? AddressesContainer)?.checkChange(id)
        this.checked = checked
        check(isChecked)
    }

    private fun initView() {
        isClickable = true
        // A fresh id per widget lets the container find the checked row by id.
        id = View.generateViewId()
        LayoutInflater.from(context).inflate(R.layout.item_deliveryaddress, this)
        text = findViewById(R.id.tv_deliveryAddress_name)
        edit = findViewById(R.id.iv_deliveryAddress_edit)

        val padding = getDp(8)
        setPadding(padding, padding, padding, padding)
        setBackgroundResource(R.drawable.bg_bottomborder1)
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0)
        text.compoundDrawables[0].setTint(ContextCompat.getColor(context, R.color.gray))
        text.compoundDrawables[0].mutate()
        text.isDuplicateParentStateEnabled = true
    }

    private fun check(isChecked: Boolean) {
        val (color, border) =
            if (isChecked) R.color.darkCherry to R.drawable.bg_bottomborder2
            else R.color.gray to R.drawable.bg_bottomborder1
        text.compoundDrawables[0].setTint(ContextCompat.getColor(context, color))
        text.compoundDrawables[0].mutate()
        setBackgroundResource(border)
    }
}
