/*
 * Dialog where the user enters a phone number. A Russian phone mask formats the input field as the
 * user types. Close and next taps go to the presenter, and the next tap passes along the field's
 * current text. The presenter replies through the AuthPhoneView methods, which fill the field,
 * show a toast, or open an error dialog chosen by the exception's type.
 */
package ru.bradaza.melange.auth.phone.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import moxy.ktx.moxyPresenter
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.application.network.entities.NetError
import ru.bradaza.melange.application.ui.BaseDialogFragment
import ru.bradaza.melange.auth.phone.presentation.AuthPhonePresenter
import ru.bradaza.melange.auth.phone.presentation.AuthPhoneView
import ru.bradaza.melange.auth.phone.presentation.InvalidPhone
import ru.bradaza.melange.databinding.DialogAuthPhoneBinding
import ru.bradaza.melange.dialogs.ErrorDialog
import ru.bradaza.melange.utils.getString
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class AuthPhoneDialogFragment : BaseDialogFragment(), AuthPhoneView {

    /**
     * ComponentStorage.auth must be non-null when Moxy first creates the presenter, or the !!
     * throws.
     */
    private val presenter: AuthPhonePresenter by moxyPresenter { ComponentStorage.auth!!.phonePresenter() }

    /**
     * Bound in onCreateView; any view method reaching the fragment before then would hit an
     * uninitialized lateinit.
     */
    private lateinit var views: DialogAuthPhoneBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        views = DialogAuthPhoneBinding.inflate(inflater)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val phoneMask = MaskImpl(PredefinedSlots.RUS_PHONE_NUMBER, true)
        // The watcher rewrites the field's text into the mask's layout as the user edits it.
        MaskFormatWatcher(phoneMask).installOn(views.etAuthPhone)

        views.ivAuthClose.setOnClickListener {
            presenter.onCloseClick()
        }
        views.btnAuthNext.setOnClickListener {
            val phone = views.etAuthPhone.getString()
            presenter.onNextClick(phone)
        }
    }

    override fun showPhone(phone: String) {
        views.etAuthPhone.setText(phone)
    }

    override fun showError(error: Exception) {
        // NetError.Auth shows the message of the first entry in its phone list. A null or empty
        // list falls back to the generic unknown-error text, as does any unmatched exception.
        when (error) {
            is InvalidPhone -> toast(R.string.auth_phone_invalidError)
            is NetError.Auth -> ErrorDialog(requireContext(), error.phone?.firstOrNull()?.message ?: getString(R.string.unknown_error)).show()
            else -> ErrorDialog(requireContext(), getString(R.string.unknown_error)).show()
        }
    }

    override fun showCodeMessage() {
        toast(R.string.auth_phone_codeSendMessage)
    }

}
