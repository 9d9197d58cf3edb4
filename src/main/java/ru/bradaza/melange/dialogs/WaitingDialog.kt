package ru.bradaza.melange.dialogs

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import ru.bradaza.melange.R
import ru.bradaza.melange.databinding.DialogWaitingBinding
import ru.bradaza.melange.utils.layoutInflater

/**
 * Progress indicator shown while a request runs; its owner closes it.
 */
class WaitingDialog(context: Context) : AlertDialog(context, R.style.App_PickerDialogs) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view must be set before super.onCreate, which builds the AlertDialog content.
        setView(DialogWaitingBinding.inflate(context.layoutInflater).root)
        super.onCreate(savedInstanceState)
    }
}
