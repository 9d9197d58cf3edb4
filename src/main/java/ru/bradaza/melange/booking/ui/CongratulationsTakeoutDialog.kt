/*
 * Shows an order-success dialog whose text names the cafe and address; the OK button runs the
 * callback and then dismisses, while the close icon only dismisses, so the callback does not run.
 */
package ru.bradaza.melange.booking.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import ru.bradaza.melange.R
import ru.bradaza.melange.databinding.DialogOrderSuccessfulBinding

class CongratulationsTakeoutDialog(context: Context, val cafe: String, val address: String, val callback: () -> Unit) : AlertDialog(context) {
    private lateinit var views: DialogOrderSuccessfulBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        views = DialogOrderSuccessfulBinding.inflate(LayoutInflater.from(context))
        setView(views.root)
        // Cafe and address fill the string's format arguments in that order.
        views.tvOrderSuccessfulDescription.text = context.getString(R.string.congratulations_takeout_text, cafe, address)
        views.ivOrderSuccessfulClose.setOnClickListener { dismiss() }
        views.btnOrderSuccessfulOk.setOnClickListener {
            callback()
            dismiss()
        }
        super.onCreate(savedInstanceState)
    }
}
