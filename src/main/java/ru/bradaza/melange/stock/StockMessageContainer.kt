/*
 * Shows each stock message in an AppErrorDialog and asks the presenter to recalculate once the
 * dialog is dismissed, so setPresenter must run before any dialog closes.
 */
package ru.bradaza.melange.stock

import android.content.Context
import ru.bradaza.melange.dialogs.AppErrorDialog

class StockMessageContainer(private val context: Context) : StockView {

    private lateinit var presenter: StockPresenter

    fun setPresenter(presenter: StockPresenter) {
        this.presenter = presenter
    }

    override fun showMessage(message: String) {
        with(
            AppErrorDialog(context, message = message)
        ) {
            setOnDismissListener {
                presenter.recalculate()
            }
            show()
        }

    }
}
