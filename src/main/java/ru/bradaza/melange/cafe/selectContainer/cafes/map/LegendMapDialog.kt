/*
 * Shows a map legend in an alert dialog that closes only through its close icon or OK button,
 * because back presses and outside taps are disabled.
 */
package ru.bradaza.melange.cafe.selectContainer.cafes.map

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import ru.bradaza.melange.databinding.DialogMapLegendBinding

class LegendMapDialog(context: Context) : AlertDialog(context){
    private lateinit var views: DialogMapLegendBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        views = DialogMapLegendBinding.inflate(LayoutInflater.from(context)).also{
            setView(it.root)

            it.ivMapLegendClose.setOnClickListener { dismiss() }
            it.btnMapLegendOk.setOnClickListener{ dismiss() }
        }
        setCancelable(false)
        // The view has to be set before AlertDialog's own onCreate builds the dialog layout.
        super.onCreate(savedInstanceState)
    }
}
