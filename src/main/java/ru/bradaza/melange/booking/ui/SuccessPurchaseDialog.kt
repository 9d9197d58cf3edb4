/*
 * Shows an order-confirmation dialog that reuses the order-successful layout, filling its
 * description with address and time; OK runs the callback then dismisses, while the close icon
 * only dismisses.
 */
package ru.bradaza.melange.booking.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import ru.bradaza.melange.R
import ru.bradaza.melange.databinding.DialogOrderSuccessfulBinding

class SuccessPurchaseDialog(context: Context, val address: String, val time: String, val callback: () -> Unit) : AlertDialog(context) {
    private lateinit var views: DialogOrderSuccessfulBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        views = DialogOrderSuccessfulBinding.inflate(LayoutInflater.from(context))
        setView(views.root)
        // Address comes first and time second among the format arguments of order_confirm.
        views.tvOrderSuccessfulDescription.text = context.getString(R.string.order_confirm, address, time)
        views.ivOrderSuccessfulClose.setOnClickListener { dismiss() }
        views.btnOrderSuccessfulOk.setOnClickListener {
            callback()
            dismiss()
        }
        super.onCreate(savedInstanceState)
    }
}
