/*
 * Shows a rating dialog from an inflated layout; both its close icon and OK button only dismiss
 * it.
 */
package ru.bradaza.melange.booking.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import ru.bradaza.melange.databinding.DialogRateBinding

class RateDialog(context: Context) : AlertDialog(context) {
    private lateinit var views: DialogRateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = DialogRateBinding.inflate(LayoutInflater.from(context))
        setView(binding.root)
        views = binding
        views.ivRateClose.setOnClickListener { dismiss() }
        views.btnRateOk.setOnClickListener { dismiss() }
        // Called after setView so AlertDialog installs the inflated layout as its content.
        super.onCreate(savedInstanceState)
    }
}
