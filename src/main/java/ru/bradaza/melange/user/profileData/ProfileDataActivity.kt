/*
 * Shows and edits the user's profile through a Moxy presenter. Every edit, tap and menu choice
 * goes to ProfileDataPresenter, which calls the ProfileDataView methods here to fill the fields,
 * open the birthday picker and mark errors. The presenter comes from ComponentStorage.user through
 * moxyPresenter, so Moxy keeps one instance while the activity is recreated. The binding is set in
 * onCreate, before Moxy attaches the view and delivers show calls.
 */
package ru.bradaza.melange.user.profileData

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import java.util.Calendar
import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter
import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.databinding.ActivityProfiledataBinding
import ru.bradaza.melange.user.profileData.presentation.ProfileDataPresenter
import ru.bradaza.melange.user.profileData.presentation.ProfileDataView
import ru.bradaza.melange.utils.addChangeListener

class ProfileDataActivity : MvpAppCompatActivity(), ProfileDataView {

    private val presenter: ProfileDataPresenter by moxyPresenter {
        ComponentStorage.user.profileDataPresenter()
    }

    private lateinit var views: ActivityProfiledataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = ActivityProfiledataBinding.inflate(layoutInflater)
        setContentView(views.root)

        with(views) {
            // The AppBar's toolbar becomes the action bar, which carries the logout menu item; the
            // AppBar draws its own title.
            widgetProfileDataAppbar.attach(this@ProfileDataActivity)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            widgetProfileDataAppbar.onBackClickListener { presenter.onBackClick() }

            // Edits reach the presenter one field at a time. saveProfileData at the save button
            // takes no arguments, so the presenter itself must hold the current values.
            etProfileDataName.edit.addChangeListener { presenter.editName(it) }
            etProfileDataEmail.edit.addChangeListener { presenter.editEmail(it) }
            etProfileDataPhone.edit.addChangeListener { presenter.editPhone(it) }
            tvProfileDataBirthday.setOnClickListener { presenter.onBirthdayClick() }
            btnProfileDataSave.setOnClickListener { presenter.saveProfileData() }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.profiledata, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the logout item is handled here. Any other item, such as home, goes to the default
        // handling.
        if (item.itemId == R.id.mi_profileData_logout) {
            presenter.onLogout()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showName(name: String) {
        views.etProfileDataName.setText(name)
    }

    override fun showPhone(phone: String?) {
        // A null phone empties the field, so an earlier value is not left standing.
        views.etProfileDataPhone.setText(phone ?: "")
    }

    override fun showEmail(email: String) {
        views.etProfileDataEmail.setText(email)
    }

    override fun showBirthday(birthday: String) {
        views.tvProfileDataBirthday.text = birthday
    }

    /**
     * Same picker and limits as the registration dialog: birthdays between 100 and 14 years ago.
     */
    override fun startSelectDate(calendar: Calendar) {
        // DatePickerDialog counts months from 0, like Calendar.MONTH, and the callback passes that
        // month on unchanged. For example, May arrives as 4.
        val birthdayDialog = DatePickerDialog(
            this,
            R.style.App_PickerDialogs,
            { _, year, month, day ->
                presenter.setBirthdayCalendar(ru.bradaza.melange.utils.Calendar(year, month, day))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Both limits are worked out from the current time each time the dialog opens, so they
        // move with the date.
        birthdayDialog.datePicker.maxDate = Calendar.getInstance().apply { add(Calendar.YEAR, -14) }.timeInMillis
        birthdayDialog.datePicker.minDate = Calendar.getInstance().apply { add(Calendar.YEAR, -100) }.timeInMillis
        birthdayDialog.show()
    }

    override fun showErrors(errors: Array<ProfileDataView.Error>) {
        // INVISIBLE keeps each label's space, so the layout does not shift when an error shows. An
        // empty array hides both labels, and other Error values have no label here.
        views.nameError.visibility = if (ProfileDataView.Error.Name in errors) View.VISIBLE else View.INVISIBLE
        views.emailError.visibility = if (ProfileDataView.Error.Email in errors) View.VISIBLE else View.INVISIBLE
    }
}
