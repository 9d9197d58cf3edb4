/*
 * Shows a list of history orders and forwards taps on an order, on the back arrow and on the bag
 * widget to a Moxy presenter taken from ComponentStorage.history. The presenter sends orders back
 * through showHistory, which replaces the whole adapter contents.
 */
package ru.bradaza.melange.history

import android.os.Bundle
import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.databinding.ActivityHistoryBinding
import ru.bradaza.melange.history.domain.HistoryOrder
import ru.bradaza.melange.history.presentation.HistoryPresenter
import ru.bradaza.melange.history.presentation.HistoryView
import ru.bradaza.melange.utils.dp
import ru.bradaza.melange.utils.setSpace

class HistoryActivity : MvpAppCompatActivity(), HistoryView {

    private var views: ActivityHistoryBinding? = null
    /**
     * The adapter is built before onCreate, but its lambda reads presenter only when a row is
     * tapped.
     */
    private val adapter: OrderAdapter = OrderAdapter {
        presenter.selectOrder(it)
    }

    private val presenter: HistoryPresenter by moxyPresenter {
        ComponentStorage.history.presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val views = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(views.root)

        with(views) {
            rvHistoryList.adapter = adapter
            rvHistoryList.setSpace(16.dp)

            ivHistoryBack.setOnClickListener { presenter.onBackClick() }
            // bagMain gets this activity's mvpDelegate before its click listener is attached.
            bagMain.init(mvpDelegate)
            bagMain.setOnClickListener { presenter.onBagClick() }
        }

        // The local binding shadows the field during setup and is stored only after every view is
        // wired.
        this.views = views
    }

    override fun showHistory(history: Array<HistoryOrder>) {
        adapter.setItems(history)
    }
}
