/*
 * A clickable, Checkable product tile inflated from view_product, with a cup icon, weight, price,
 * indicator label and check mark. setChecked drives selection: when it turns the tile on, it first
 * notifies the callback with this view's generated id. It then updates the flag and visuals
 * through check, which refreshes drawable state so the weight and price labels follow it. disable
 * gives the tile a gray, desaturated look and changes how later selection is drawn.
 */
package ru.bradaza.melange.customView

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.bradaza.melange.R
import ru.bradaza.melange.utils.getDp

class VariantView : ConstraintLayout, Checkable {
    private var checked: Boolean = false
    private var enable: Boolean = true
    private val state = intArrayOf(android.R.attr.state_checked)
    /**
     * Receives this view's id and true when the view becomes checked, and RadioContainer installs
     * one for each child.
     */
    private var callback: ((Int, Boolean)->Unit)? = null

    private lateinit var cup: ImageView
    private lateinit var weight: TextView
    private lateinit var price: TextView
    private lateinit var check: ImageView
    private lateinit var indicator: TextView

    fun setCallback(callback: ((Int, Boolean)->Unit)?) {
        this.callback = callback
    }

    fun getCallback() = callback

    constructor(context: Context) :
            super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        // initView must run first, because the lateinit views are used below when the indicator is
        // set and inside setChecked.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VariantView,
            0, 0
        )
        try {
            indicator.text = a.getString(1)
            // No callback is set yet during construction, so a tile marked checked in XML notifies
            // nobody.
            isChecked = a.getBoolean(0, false)
        } finally {
            a.recycle()
        }
    }

    private fun initView() {
        isClickable = true
        // The generated id lets RadioContainer find the previously checked tile with findViewById.
        id = View.generateViewId()
        val view = LayoutInflater.from(context).inflate(R.layout.view_product, this )
        cup = view.findViewById(R.id.iv_product_cup)
        weight = view.findViewById(R.id.tv_product_value)
        price = view.findViewById(R.id.tv_product_price)
        check = view.findViewById(R.id.iv_product_check)
        indicator = view.findViewById(R.id.tv_product_indicator)
        // These labels copy this view's drawable state, so the checked state added in
        // onCreateDrawableState reaches them.
        weight.isDuplicateParentStateEnabled = true
        price.isDuplicateParentStateEnabled = true
        val p = getDp(12)
        val h = getDp(8)
        setPadding(p,h,p,h)
    }

    fun setIcon(icon: Int) {
        cup.setImageResource(icon)
    }

    override fun isChecked(): Boolean = checked

    override fun performClick(): Boolean {
        // Tapping a tile that is already checked leaves it checked, since setChecked returns early
        // when the value is unchanged.
        isChecked = true
        return super.performClick()
    }

    override fun toggle() {
        // Flips the flag directly, so unlike setChecked it never invokes the callback.
        checked = !checked
        check(isChecked)
    }

    override fun setChecked(value: Boolean) {
        if (checked == value) return
        if (value) {
            // Invoked before checked changes, so inside the callback this view still reports
            // itself as unchecked.
            callback?.invoke(id, value)
        }
        checked = value
        check(isChecked)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so mergeDrawableStates has room for state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            View.mergeDrawableStates(drawableState, state)
        }
        return drawableState
    }

    fun setIndicator(indicator: String) {
        this.indicator.text = indicator
    }

    fun setPrice(price: String) {
        this.price.text = price
    }

    fun setValue(value: String) {
        this.weight.text = value
    }

    fun disable() {
        enable = false
        this.indicator.setTextColor(resColor(R.color.grayA3))
        this.setBackgroundColor(resColor(R.color.gray97))
        this.weight.setTextColor(resColor(android.R.color.white))
        this.price.setTextColor(resColor(android.R.color.white))
        val matrix = ColorMatrix()
        matrix.setSaturation(0.0f)
        cup.colorFilter = ColorMatrixColorFilter(matrix)
    }

    private fun check(selected: Boolean) {
        when {
            selected -> {
                check.visibility = View.VISIBLE
                indicator.visibility = View.INVISIBLE
                // A disabled tile keeps its gray background and only tints the check mark.
                if (enable) {
                    this.setBackgroundColor(resColor(R.color.darkCherry))
                } else {
                    check.setColorFilter(ContextCompat.getColor(context, R.color.grayA3))
                }
            }
            else -> {
                check.visibility = View.INVISIBLE
                indicator.visibility = View.VISIBLE
                if (enable) {
                    this.setBackgroundColor(resColor(android.R.color.transparent))
                }
            }
        }
        weight.refreshDrawableState()
        price.refreshDrawableState()
        refreshDrawableState()
    }

    private fun resColor(colorId: Int) = ContextCompat.getColor(context, colorId)
}
