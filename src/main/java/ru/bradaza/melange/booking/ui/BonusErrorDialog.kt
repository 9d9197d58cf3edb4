/*
 * Shows an alert dialog built from an inflated layout whose close icon and OK button both just
 * dismiss it.
 */
package ru.bradaza.melange.booking.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import ru.bradaza.melange.databinding.DialogBonuserrorBinding

class BonusErrorDialog(context: Context) : AlertDialog(context) {
    private lateinit var views: DialogBonuserrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = DialogBonuserrorBinding.inflate(LayoutInflater.from(context))
        setView(binding.root)
        views = binding
        views.ivBonusErrorClose.setOnClickListener { dismiss() }
        views.btnBonusErrorOk.setOnClickListener { dismiss() }
        // setView must run before super.onCreate, since AlertDialog installs its content there and
        // would miss a view set later.
        super.onCreate(savedInstanceState)
    }
}
