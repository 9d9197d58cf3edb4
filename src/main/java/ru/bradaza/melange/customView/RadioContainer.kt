/*
 * A LinearLayout that draws a divider between its children and keeps them as a single-choice group
 * of VariantView items. Checking a child unchecks the previous one and reports the new position to
 * the container's callback. select checks a child by position and goes through the same path.
 */
package ru.bradaza.melange.customView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.children
import ru.bradaza.melange.R

class RadioContainer : LinearLayout {
    private var callback: ((Int) -> Unit)? = null
    /**
     * NO_ID means no child has been checked yet.
     */
    private var checkedId = View.NO_ID

    constructor(ctx: Context): super(ctx) {
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = AppCompatResources.getDrawable(context, R.drawable.div_hor_1red)
    }
    constructor(ctx: Context, attrs : AttributeSet): super(ctx, attrs) {
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = AppCompatResources.getDrawable(context, R.drawable.div_hor_1red)
    }

    // Keeps a single child checked and reports the index of the newly checked one
    override fun addView(child: View) {
        super.addView(child)
        (child as VariantView).setCallback { id, checked ->
            if (checked) {
                // Example: after A at index 0 is checked, clicking B at index 1 unchecks A, stores
                // B's id and reports 1, while clicking B again changes nothing.
                if (id != checkedId) {
                    if (checkedId != View.NO_ID) {
                        this@RadioContainer.findViewById<VariantView>(checkedId).isChecked = false
                    }
                    checkedId = id
                    callback?.invoke(children.indexOf(child))
                }
            }
        }
    }

    fun setCallback(callback: ((Int) -> Unit)?) {
        this.callback = callback
    }

    fun getCallback() = callback

    fun select(index: Int) {
        // index must lie within 0 until childCount, since the cast fails when no child is found.
        val view = getChildAt(index)
        (view as VariantView).isChecked = true
    }
}
