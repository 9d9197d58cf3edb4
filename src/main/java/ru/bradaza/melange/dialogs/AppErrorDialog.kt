/*
 * Shows a styled error dialog whose title, message and button label replace the layout defaults
 * only when non-null. The close icon only dismisses it, while the main button runs the optional
 * callback first and then dismisses.
 */
package ru.bradaza.melange.dialogs

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import ru.bradaza.melange.R
import ru.bradaza.melange.databinding.DialogErrorBinding
import ru.bradaza.melange.utils.layoutInflater

class AppErrorDialog(
    context: Context,
    private val title: String? = null,
    private val message: String? = null,
    private val buttonText: String? = null,
    private val callback: (() -> Unit)? = null
) : AlertDialog(context, R.style.App_Dialog) {
    private val views by lazy { DialogErrorBinding.inflate(context.layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view is set before super.onCreate so that the dialog builds its content from this
        // layout.
        setView(views.root)
        if (title != null) views.tvAppErrorTitle.text = title
        if (message != null) views.tvAppErrorMessage.text = message
        if (buttonText != null) views.btnAppErrorMain.text = buttonText

        views.ivAppErrorClose.setOnClickListener { dismiss() }
        views.btnAppErrorMain.setOnClickListener {
            callback?.invoke()
            dismiss()
        }
        super.onCreate(savedInstanceState)
    }
}
