/*
 * Runs the profile-edit screen. It mirrors the user stream from UserUseCase into local fields and
 * into the view, takes edits from the view, validates and saves them, and navigates through
 * Compass. The init block starts collecting before any view attaches, and attachView asks the
 * domain to refresh on every attach. Name, email and birthday are lateinit, so onBirthdayClick and
 * saveProfileData throw if called before the first emission.
 */
package ru.bradaza.melange.user.profileData.presentation

import android.util.Patterns
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import moxy.MvpPresenter
import moxy.presenterScope
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.user.domain.UserUseCase
import ru.bradaza.melange.utils.string

class ProfileDataPresenter(
    private val compass: Compass,
    private val domain: UserUseCase
) : MvpPresenter<ProfileDataView>() {

    /**
     * Shared handler that prints the stack trace of uncaught failures in the coroutines it is
     * passed to; the launch in attachView does not get it.
     */
    private val printer = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
    }

    init {
        presenterScope.launch(printer) {
            // Each emission overwrites the cached fields, so edits made in the view before a later
            // emission are replaced. The birthday is formatted as day, full month name and year.
            domain.userFlow.collect {
                name = it.name
                phone = it.phone
                email = it.email
                birthday = it.birthday

                viewState.showName(it.name)
                viewState.showPhone(it.phone)
                viewState.showEmail(it.email)
                viewState.showBirthday(it.birthday.string("dd LLLL yyyy"))
            }
        }
    }

    override fun attachView(view: ProfileDataView?) {
        super.attachView(view)

        presenterScope.launch {
            domain.updateUser()
        }
    }

    fun onBackClick() {
        compass.back()
    }

    fun onLogout() {
        presenterScope.launch(printer) {
            domain.logout()

            compass.navigateTo(Compass.Screens.Logout())
        }
    }

    private lateinit var name: String
    fun editName(name: String) {
        this.name = name
    }

    private lateinit var email: String
    fun editEmail(email: String) {
        this.email = email
    }

    private var phone: String? = null
    fun editPhone(phone: String) {
        // Keeps digits only, so "+7 (912) 345-67" becomes "791234567".
        this.phone = phone.replace("\\D".toRegex(), "")
    }

    private lateinit var birthday: Calendar
    fun onBirthdayClick() {
        viewState.startSelectDate(birthday)
    }

    fun setBirthdayCalendar(calendar: Calendar) {
        birthday = calendar

        viewState.showBirthday(birthday.string("dd LLLL yyyy"))
    }

    fun saveProfileData() {
        val errors = mutableListOf<ProfileDataView.Error>()

        if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            errors.add(ProfileDataView.Error.Email)
        }

        // The range is inclusive: a 4-character name fails, and 5 or 50 characters pass.
        if (name.length !in 5..50) {
            errors.add(ProfileDataView.Error.Name)
        }

        // Sent even when empty, so the view can clear errors shown by an earlier attempt.
        viewState.showErrors(errors.toTypedArray())

        if (errors.isNotEmpty()) {
            return
        }

        // Goes back only after saveData returns without throwing.
        presenterScope.launch(printer) {
            domain.saveData(name, email, birthday)
            compass.back()
        }
    }
}
