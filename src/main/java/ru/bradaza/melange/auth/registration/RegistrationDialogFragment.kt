/*
 * Shows a registration form as a dialog that cannot be cancelled and forwards each user action to
 * the presenter, which it gets from the auth component. Name and email edits, birthday picks, and
 * close and save clicks all go to the presenter. The presenter answers through showDate and
 * showErrors, which only write to the bound views. onCreateView must inflate the binding before
 * onViewCreated attaches the listeners.
 */
package ru.bradaza.melange.auth.registration

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar
import moxy.ktx.moxyPresenter
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.application.ui.BaseDialogFragment
import ru.bradaza.melange.databinding.DialogRegistrationBinding
import ru.bradaza.melange.utils.addChangeListener

class RegistrationDialogFragment : BaseDialogFragment(), RegistrationView {

    /**
     * Throws if the auth component has not been set in ComponentStorage when the presenter is
     * first requested.
     */
    private val presenter by moxyPresenter { ComponentStorage.auth!!.registrationPresenter }

    private lateinit var views: DialogRegistrationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss the dialog, so it closes only through
        // presenter.close().
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): LinearLayout {
        views = DialogRegistrationBinding.inflate(inflater)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        views.ivRegistrationClose.setOnClickListener { presenter.close() }
        views.etRegistrationName.addChangeListener { presenter.setName(it) }
        views.etRegistrationEmail.addChangeListener { presenter.setEmail(it) }
        views.tvRegistrationBirthday.setOnClickListener { pickBirthday() }
        views.btnRegistration.setOnClickListener { presenter.save() }
    }

    override fun showDate(birthday: String) {
        views.tvRegistrationBirthday.text = birthday
    }

    /**
     * Each error label is shown or hidden on its own, so an empty list hides all three.
     */
    override fun showErrors(errors: List<RegistrationView.Error>) {
        views.tvRegistrationNameError.indicate(errors.contains(RegistrationView.Error.Name))
        views.tvRegistrationEmailError.indicate(errors.contains(RegistrationView.Error.Email))
        views.tvRegistrationBirthdayError.indicate(errors.contains(RegistrationView.Error.Birthday))
    }

    private fun pickBirthday() {
        // Opens the picker on the stored birthday, or on today if none has been set yet.
        val birthday = presenter.getBirthday() ?: Calendar.getInstance()
        val birthdayDialog = DatePickerDialog(
            requireContext(),
            R.style.App_PickerDialogs,
            { _, year, month, day ->
                val birthdayDate = ru.bradaza.melange.utils.Calendar(year, month, day)
                // The birthday text is not set here; it changes only when the presenter calls
                // showDate.
                presenter.setBirthday(birthdayDate)
            },
            birthday.get(Calendar.YEAR),
            birthday.get(Calendar.MONTH),
            birthday.get(Calendar.DAY_OF_MONTH)
        )
        // Only birthdays between 100 and 14 years ago can be picked
        birthdayDialog.datePicker.maxDate = Calendar.getInstance().apply { add(Calendar.YEAR, -14) }.timeInMillis
        birthdayDialog.datePicker.minDate = Calendar.getInstance().apply { add(Calendar.YEAR, -100) }.timeInMillis
        birthdayDialog.show()
    }

    private fun TextView.indicate(show: Boolean) {
        // INVISIBLE rather than GONE keeps the label's space, so the form does not shift as errors
        // come and go.
        visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
}
