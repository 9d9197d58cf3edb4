/*
 * Dialog for entering a four-digit confirmation code. The four single-digit fields are joined into
 * one string on confirm and passed to AuthCodePresenter, which decides whether it is valid. The
 * presenter in turn drives the countdown text, the resend button and the errors shown here. The
 * presenter comes from ComponentStorage.auth, which must be set while this dialog is created, or
 * the !! in the factory throws.
 */
package ru.bradaza.melange.auth.code.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import moxy.ktx.moxyPresenter
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.application.network.entities.NetError
import ru.bradaza.melange.application.ui.BaseDialogFragment
import ru.bradaza.melange.auth.code.presentation.AuthCodePresenter
import ru.bradaza.melange.auth.code.presentation.AuthCodeView
import ru.bradaza.melange.auth.code.presentation.InvalidCode
import ru.bradaza.melange.auth.code.presentation.WaitTimer
import ru.bradaza.melange.databinding.DialogAuthCodeBinding
import ru.bradaza.melange.dialogs.ErrorDialog
import ru.bradaza.melange.utils.addChangeListener
import ru.bradaza.melange.utils.string

class AuthCodeDialogFragment : BaseDialogFragment(), AuthCodeView {

    private val presenter: AuthCodePresenter by moxyPresenter { ComponentStorage.auth!!.codePresenter() }

    private lateinit var views: DialogAuthCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Closing goes only through the close icon and the presenter, which also removes the auth
        // component.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        // The binding is created and stored here, so every view method needs onCreateView to have
        // run first.
        views = DialogAuthCodeBinding.inflate(inflater)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This order is both the focus chain and the order in which the digits are joined.
        val digits = listOf(views.etCode1, views.etCode2, views.etCode3, views.etCode4)
        // Each field holds one digit; typing it moves the focus to the next field.
        for ((digit, next) in digits.zipWithNext()) {
            digit.addChangeListener { if (it.isNotEmpty()) next.requestFocus() }
        }

        views.ivCodeClose.setOnClickListener { presenter.onCloseClick() }
        views.ivCodeEditNumber.setOnClickListener { presenter.onEditNumberClick() }
        views.btnCodeRepeatCode.setOnClickListener { presenter.onRepeatClick() }
        views.btnCodeConfirm.setOnClickListener {
            // The fields are joined in order with no separator, and the presenter checks the
            // length of the result.
            presenter.onConfirmClick(digits.joinToString("") { it.string })
        }
    }

    override fun showPhoneNumber(phoneNumber: String) {
        views.tvCodePhone.text = phoneNumber
    }

    override fun showError(exception: Exception) {
        // Local validation errors show a short toast. A NetError.Auth shows the first message of
        // its password list in a dialog, or the generic text when that list is null or empty. Any
        // other exception shows the generic text.
        when (exception) {
            is InvalidCode -> toast(R.string.auth_code_invalidError)
            is WaitTimer -> toast(R.string.auth_code_waitError)
            is NetError.Auth -> ErrorDialog(
                requireContext(),
                exception.password?.firstOrNull()?.message ?: getString(R.string.unknown_error)
            ).show()
            else -> ErrorDialog(requireContext(), getString(R.string.unknown_error)).show()
        }
    }

    override fun showTimerRemain(seconds: Int) {
        // Example: 75 seconds shows as 1:15, and 5 as 0:05.
        views.tvCodeTimer.text = "%d:%02d".format(seconds / 60, seconds % 60)
    }

    override fun showTimer(show: Boolean) {
        views.FLCodeTimerContainer.isVisible = show
    }

    override fun showResendButton(show: Boolean) {
        views.btnCodeRepeatCode.isVisible = show
    }

    override fun enableRepeat(enable: Boolean) {
        views.btnCodeRepeatCode.isEnabled = enable
    }
}
