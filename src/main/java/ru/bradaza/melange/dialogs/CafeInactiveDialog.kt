/*
 * Shows an error message split into its leading text and a tappable phone number. The phone is
 * found by a fixed-format regex. Tapping it opens the InactiveCafe screen with only the phone's
 * digits.
 */
package ru.bradaza.melange.dialogs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import ru.bradaza.melange.R
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.databinding.DialogCafeInactiveBinding
import ru.bradaza.melange.utils.addFlag
import ru.bradaza.melange.utils.layoutInflater
import java.util.regex.Matcher
import java.util.regex.Pattern

class CafeInactiveDialog(
    context: Context,
    private val message: String
) : AlertDialog(context, R.style.App_PickerDialogs) {
    /**
     * The navigator is taken from the application graph when the dialog is constructed.
     */
    private val compass: Compass = ComponentStorage.root.navigator()
    private lateinit var views: DialogCafeInactiveBinding

    /**
     * The message should contain a phone such as "+7 (912) 345-67-89"; a message without a "+" is
     * shown whole.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        views = DialogCafeInactiveBinding.inflate(context.layoutInflater)
        val phone = extractPhone(message)
        views.tvCafeInactiveTitle.text = context.getString(R.string.error)
        // Message text up to the phone number
        val indexMinus = message.indexOf('+') - 1
        views.tvCafeInactiveMessage.text =
            if (indexMinus < 0) message else message.substring(0, indexMinus)
        views.ivCafeInactiveClose.setOnClickListener { dismiss() }
        // The OK button moves the navigator forward and does not dismiss the dialog.
        views.btnCafeInactiveOk.setOnClickListener { compass.forward() }
        views.tvCafeInactivePhone.addFlag(Paint.UNDERLINE_TEXT_FLAG)
        views.tvCafeInactivePhone.text = phone
        views.tvCafeInactivePhone.setOnClickListener {
            // Non-digits are stripped, so "+7 (912) 345-67-89" becomes "79123456789". With no
            // match, phone is "" and so is this argument.
            compass.navigateTo(Compass.Screens.InactiveCafe(phone.replace("\\D".toRegex(), "")))
        }

        setView(views.root)
        super.onCreate(savedInstanceState)
    }

    private fun extractPhone(text: String): String {
        // Only this exact spacing and punctuation match. The first match is returned, or "" if
        // there is none.
        val p: Pattern = Pattern.compile("\\+7 \\(\\d{3}\\) \\d{3}-\\d{2}-\\d{2}")
        val m: Matcher = p.matcher(text)
        return if (m.find()) m.group() else ""
    }
}
