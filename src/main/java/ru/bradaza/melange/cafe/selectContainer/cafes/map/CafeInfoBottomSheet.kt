/*
 * A RelativeLayout that inflates the cafe bottom-sheet layout into itself, fills its icon, title
 * and details from a Cafe in showCafe, and forwards taps on its close and select buttons to
 * callbacks supplied by the host. Both callbacks are lateinit, so each must be set before its
 * button is tapped or the click throws.
 */
package ru.bradaza.melange.cafe.selectContainer.cafes.map

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import ru.bradaza.melange.R
import ru.bradaza.melange.cafe.domain.Cafe
import ru.bradaza.melange.databinding.BottomsheetCafeBinding
import ru.bradaza.melange.utils.layoutInflater

class CafeInfoBottomSheet : RelativeLayout {

    /**
     * The click lambdas read closeCallback and nextCallback only when a tap happens, so those
     * fields can stay unset while this initializer runs.
     */
    private val views = BottomsheetCafeBinding.inflate(context.layoutInflater, this).apply {
        close.setOnClickListener { closeCallback() }
        select.setOnClickListener { nextCallback() }
        root.apply {
            // A clickable root consumes touches that land on empty parts of the sheet instead of
            // passing them to the views below.
            isClickable = true
            isFocusable = true
        }
    }

    private lateinit var closeCallback: () -> Unit
    private lateinit var nextCallback: () -> Unit

    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : super(context, attrs)

    fun showCafe(cafe: Cafe) {
        views.apply {
            icon.setImageResource(
                when (cafe.type) {
                    Cafe.Type.AUTO -> R.drawable.ic_geomarker_carcup
                    Cafe.Type.CAFE -> R.drawable.ic_geomarker_cafe
                    Cafe.Type.TAKEOUT -> R.drawable.ic_geomarker_takeaway
                }
            )
            title.text = cafe.address
            details.text = cafe.description
        }
    }

    fun setCloseCallback(callback: () -> Unit) {
        closeCallback = callback
    }

    fun setNextCallback(callback: () -> Unit) {
        nextCallback = callback
    }
}
