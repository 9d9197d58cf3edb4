/*
 * Screen that shows one past order and lets the user open the cart, go back or repeat the order.
 * It is started with either a parcelled order or only its id. The Moxy presenter factory reads
 * whichever extra is present and builds a Dagger component around it. The presenter then drives
 * the screen through showOrder and showWait, and the cart, back and repeat clicks go straight back
 * to it.
 */
package ru.bradaza.melange.history.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import java.text.SimpleDateFormat

import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter

import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.databinding.ActivityOrderDetailsBinding
import ru.bradaza.melange.dialogs.WaitingDialog
import ru.bradaza.melange.history.details.presentation.HistoryDetailsPresenter
import ru.bradaza.melange.history.details.presentation.HistoryDetailsView
import ru.bradaza.melange.history.details.ui.entity.ParcelHistoryOrder
import ru.bradaza.melange.history.domain.HistoryOrder
import ru.bradaza.melange.utils.dp
import ru.bradaza.melange.utils.setSpace

class HistoryDetailsActivity : MvpAppCompatActivity(), HistoryDetailsView {

    private val adapter = OrderProductsAdapter()

    private lateinit var views: ActivityOrderDetailsBinding

    private var wait: WaitingDialog? = null

    /**
     * Moxy runs this factory only when it has no retained presenter for the screen, so the intent
     * is read at that point. A present parcel takes priority; otherwise the id is used, and a
     * missing id extra falls back to 0.
     */
    private val presenter: HistoryDetailsPresenter by moxyPresenter {
        val historyOrder = intent.getParcelableExtra<ParcelHistoryOrder>("history_order")
        val historyOrderId = intent.getLongExtra("history_order_id", 0L)
        DaggerHistoryDetailsComponent.builder()
            .appComponent(ComponentStorage.root)
            .cartComponent(ComponentStorage.cart)
            .bonusComponent(ComponentStorage.bonus)
            .foodsUsecaseComponent(ComponentStorage.foods)
            .historyDetailsModule(
                historyOrder?.let { HistoryDetailsModule(it) }
                    ?: HistoryDetailsModule(historyOrderId)
            )
            .build().presenter()
    }

    private val statuses by lazy { resources.getStringArray(R.array.statuses) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent
        // views is lateinit and showOrder writes into it, so it must be assigned here before the
        // presenter can push an order.
        views = ActivityOrderDetailsBinding.inflate(layoutInflater).also { setContentView(it.root) }
        views.rvHistoryDetailList.adapter = adapter
        views.bagMain.init(mvpDelegate)
        views.rvHistoryDetailList.setSpace(16.dp)
        views.bagMain.setOnClickListener {
            presenter.onCartClick()
        }
        views.ivHistoryBack.setOnClickListener {
            presenter.onBackClick()
        }
    }

    override fun showOrder(order: HistoryOrder) {
        views.tvMainTitle.text = getString(R.string.historyItem_title_pattern, order.orderNumber)
        // The format uses the default locale, so month names come out in the system language.
        views.tvHistoryDetailDate.text = SimpleDateFormat("dd MMMM yyyy").format(order.date.time)
        views.tvHistoryDetailStatusValue.text = order.status
        views.layoutOrderDetailsTotal.apply {
            // Bonuses are already part of the order, so the loading spinner of the reused summary
            // layout is hidden.
            findViewById<ProgressBar>(R.id.pb_orderResume_bonusWait).visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_orderResume_resultAmount).text = getString(R.string.pattern_price, order.total)
            findViewById<TextView>(R.id.tv_orderResume_bonusForOrderCount).text = getString(R.string.pattern_addPattern, order.bonuses.toString())
            // The summary's buy button is repurposed here to repeat this order.
            findViewById<Button>(R.id.btn_orderResume_buy).apply {
                setOnClickListener { presenter.repeatOrder() }
                setText(R.string.history_details_repeat)
            }
        }
        // Each product becomes a row whose price already includes its modifiers.
        adapter.updateItems(order.products.map { ViewHistoryProduct(it) })
    }

    /**
     * True creates and shows a new dialog; false dismisses the current one, if any, and clears the
     * reference.
     */
    override fun showWait(show: Boolean) {
        if (show)
            wait = WaitingDialog(this).also {
                it.show()
            }
        else {
            wait?.dismiss()
            wait = null
        }
    }

    companion object {
        /**
         * These key names match the literals used by start and by the presenter factory.
         */
        const val HISTORY_ORDER = "history_order"
        const val HISTORY_ORDER_ID = "history_order_id"

        /**
         * The order is wrapped in ParcelHistoryOrder so it can travel as a parcelable extra. It is
         * read back as ParcelHistoryOrder.
         */
        fun start(context: Context, order: HistoryOrder) {
            context.startActivity(
                Intent(context, HistoryDetailsActivity::class.java)
                    .putExtra("history_order", ParcelHistoryOrder(order))
            )
        }

        /**
         * Opens the screen with only an order id, so the presenter is given the id rather than a
         * full order.
         */
        fun start(context: Context, orderId: Long) {
            context.startActivity(
                Intent(context, HistoryDetailsActivity::class.java)
                    .putExtra("history_order_id", orderId)
            )
        }
    }
}
