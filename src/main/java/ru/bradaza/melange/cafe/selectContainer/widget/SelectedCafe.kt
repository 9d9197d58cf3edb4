/*
 * Shows one cafe as a compact card: each constructor inflates the card layout into this view, and
 * setCafe then fills in the icon, name and address from a Cafe.
 */
package ru.bradaza.melange.cafe.selectContainer.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.bradaza.melange.R
import ru.bradaza.melange.cafe.domain.Cafe
import ru.bradaza.melange.databinding.WidgetCafeBinding

class SelectedCafe : FrameLayout {

    private val views: WidgetCafeBinding

    constructor(context: Context) : super(context) {
        // Inflates with attachToParent set to true, so the card layout becomes a child of this
        // FrameLayout; the AttributeSet constructor repeats this for layout inflation.
        views = WidgetCafeBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        views = WidgetCafeBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    fun setCafe(cafe: Cafe) {
        views.apply {
            ivSelectedCafeIcon.setImageResource(
                when (cafe.type) {
                    Cafe.Type.AUTO -> R.drawable.ic_geomarker_carcup
                    Cafe.Type.CAFE -> R.drawable.ic_geomarker_cafe
                    Cafe.Type.TAKEOUT -> R.drawable.ic_geomarker_takeaway
                }
            )
            tvSelectedCafeName.text = cafe.title
            tvSelectedCafeAddress.text = cafe.address
        }
    }
}
