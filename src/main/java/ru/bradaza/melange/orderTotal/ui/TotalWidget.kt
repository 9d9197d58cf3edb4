/*
 * Compound view showing an order's final price, the struck-through original total when it differs,
 * and the bonus earned, with a spinner while the bonus is unknown. Its presenter lives in a child
 * Moxy delegate: the owner calls initMvp with its own delegate, which creates and attaches it so
 * totals start arriving, and detaching from the window saves state and detaches it.
 */
package ru.bradaza.melange.orderTotal.ui

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.content.res.AppCompatResources

import moxy.MvpDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.databinding.WidgetOrdertotalBinding
import ru.bradaza.melange.orderTotal.domain.OrderTotal
import ru.bradaza.melange.orderTotal.presentation.OrderTotalPresenter
import ru.bradaza.melange.orderTotal.presentation.OrderTotalView
import ru.bradaza.melange.utils.addFlag

class TotalWidget: FrameLayout, OrderTotalView {
    /**
     * initMvp must run before the widget is detached, since onDetachedFromWindow reads this
     * lateinit field.
     */
    private lateinit var mvpDelegate: MvpDelegate<TotalWidget>

    @InjectPresenter
    lateinit var presenter: OrderTotalPresenter

    /**
     * Inflated while the widget is constructed; the strike-through flag marks the pre-discount
     * total shown next to the result.
     */
    private val views = WidgetOrdertotalBinding.inflate(LayoutInflater.from(context), this).apply {
        tvOrderResumeTotalAmount.addFlag(Paint.STRIKE_THRU_TEXT_FLAG)
        root.background = AppCompatResources.getDrawable(context, R.drawable.bg_orderresume)
    }
    private var crunchCallback: (()->Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @ProvidePresenter
    fun provide(): OrderTotalPresenter = OrderTotalPresenter(ComponentStorage.bonus.domain())

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val delegate = mvpDelegate
        delegate.onSaveInstanceState()
        delegate.onDetach()
    }

    fun initMvp(parentDelegate: MvpDelegate<*>, callback: (()->Unit)? = null) {
        mvpDelegate = MvpDelegate(this).also {
            // The widget id is the tag that keeps this child delegate's presenter apart from other
            // children of the same parent.
            it.setParentDelegate(parentDelegate, this@TotalWidget.id.toString())
            it.onCreate()
            it.onAttach()
        }
        crunchCallback = callback
    }

    fun setButtonClick(listener: OnClickListener) {
        views.btnOrderResumeBuy.setOnClickListener(listener)
    }

    fun setButtonText(text: String) {
        views.btnOrderResumeBuy.text = text
    }

    override fun showTotal(total: OrderTotal) {
        views.apply {
            // A null newBonus means the bonus is not yet known, so a progress bar stands in for
            // the count; INVISIBLE keeps the layout fixed.
            if (total.newBonus == null) {
                tvOrderResumeBonusForOrderCount.visibility = View.INVISIBLE
                pbOrderResumeBonusWait.visibility = View.VISIBLE
            } else {
                tvOrderResumeBonusForOrderCount.visibility = View.VISIBLE
                pbOrderResumeBonusWait.visibility = View.INVISIBLE

                tvOrderResumeBonusForOrderCount.text =
                    context.getString(R.string.pattern_addPattern, total.newBonus.toString())
            }
            tvOrderResumeResultAmount.text =
                context.getString(R.string.pattern_price, total.result)
            // Equal values mean no discount: result 500 and total 500 hides the old total, while
            // 450 and 500 shows 500 struck through.
            if (total.result == total.total) {
                tvOrderResumeTotalAmount.visibility = View.GONE
            } else {
                tvOrderResumeTotalAmount.visibility = View.VISIBLE
                tvOrderResumeTotalAmount.text = total.total.toString()
            }
        }
    }

}
