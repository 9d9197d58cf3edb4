/*
 * Shows the dialog_error layout with a fixed "error" title and the given message, looking up views
 * by id. Both the close icon and the main button cancel the dialog.
 */
package ru.bradaza.melange.dialogs

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import ru.bradaza.melange.R

class ErrorDialog(
    context: Context,
    private val errorMessage: String
) : AlertDialog(context, R.style.App_PickerDialogs) {
    override fun onCreate(savedInstanceState: Bundle?) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_error, null)
        view.findViewById<TextView>(R.id.tv_appError_title).setText(R.string.error)
        view.findViewById<TextView>(R.id.tv_appError_message).text = errorMessage
        // cancel() is used rather than dismiss(), so any cancel listener set on the dialog runs
        // before it closes.
        view.findViewById<ImageView>(R.id.iv_appError_close)
            .setOnClickListener { cancel() }
        view.findViewById<Button>(R.id.btn_appError_main)
            .setOnClickListener { cancel() }

        setView(view)
        super.onCreate(savedInstanceState)
    }
}
