/*
 * Custom Android view that shows the bag count as a number, or a placeholder icon when the count
 * is zero. Colors come from XML attributes, and the order component injects the presenter through
 * provide. A child MvpDelegate, bound to a parent delegate in init, drives the presenter
 * lifecycle. init must run before the view detaches, because onDetachedFromWindow uses the
 * lateinit delegate.
 */
package ru.bradaza.melange.order.bagView.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import javax.inject.Inject
import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.order.bagView.presentation.BagPresenter
import ru.bradaza.melange.order.bagView.presentation.BagView

class BagWidget : ConstraintLayout, BagView {

    /**
     * Filled by ComponentStorage.order.inject in provide, and again by the presenter binder once
     * Moxy has the instance.
     */
    @Inject @InjectPresenter
    lateinit var presenter: BagPresenter

    private val background: ConstraintLayout
    private val placeholder: ImageView
    private val count: TextView

    /**
     * Runs after the super call and before either constructor body, so the child views exist when
     * the attribute constructor tints them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_bag, this)
        background = findViewById(R.id.CL_bag_background)
        placeholder = findViewById(R.id.iv_bag_placeholder)
        count = findViewById(R.id.tv_bag_count)
    }

    @ProvidePresenter
    fun provide(): BagPresenter {
        ComponentStorage.order.inject(this)
        return presenter
    }

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        // Indexes 0, 1 and 2 are read by position within R.styleable.BagView. Missing values fall
        // back to coal for the background and darkCherry for the count and icon.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BagView, 0, 0)
        try {
            val backgroundColor = typedArray.getColor(
                0,
                ContextCompat.getColor(context, R.color.coal)
            )

            val countColor = typedArray.getColor(
                1,
                ContextCompat.getColor(context, R.color.darkCherry)
            )

            val iconColor = typedArray.getColor(
                2,
                ContextCompat.getColor(context, R.color.darkCherry)
            )

            background.backgroundTintList = ColorStateList.valueOf(backgroundColor)

            count.setTextColor(countColor)

            placeholder.setColorFilter(iconColor)
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading a color throws.
            typedArray.recycle()
        }
    }

    private var parentDelegate: MvpDelegate<*>? = null
    private lateinit var mvpDelegate: MvpDelegate<BagWidget>

    fun init(parentDelegate: MvpDelegate<*>) {
        this.parentDelegate = parentDelegate

        mvpDelegate = MvpDelegate(this)
        // The view id, converted to a string, is the key of this child delegate under its parent.
        mvpDelegate.setParentDelegate(parentDelegate, id.toString())
        // onCreate obtains the presenter through the binder and provide. onAttach then attaches
        // this view, which runs BagPresenter.attachView and shows the current count.
        mvpDelegate.onCreate()
        mvpDelegate.onAttach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mvpDelegate.onSaveInstanceState()
        mvpDelegate.onDetach()
    }

    /**
     * A value of 0 hides the number and shows the placeholder. A value of 3 hides the placeholder
     * and shows the text "3". Any nonzero value, including a negative one, is shown as text.
     */
    override fun showCount(value: Int) {
        if (value == 0) {
            count.visibility = View.GONE
            placeholder.visibility = View.VISIBLE
        } else {
            placeholder.visibility = View.GONE
            count.visibility = View.VISIBLE
            count.text = value.toString()
        }
    }
}
