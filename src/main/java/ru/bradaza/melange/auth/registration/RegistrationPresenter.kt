/*
 * Keeps the registration form state between view callbacks. Name, email and birthday are set one
 * at a time and checked together only in save. A valid form goes to UserUseCase and the flow moves
 * on. A picked birthday is also shown back in the view as formatted text.
 */
package ru.bradaza.melange.auth.registration

import android.util.Patterns
import java.util.Calendar
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import ru.bradaza.melange.Consts
import ru.bradaza.melange.auth.Subnavigator
import ru.bradaza.melange.user.domain.UserUseCase
import ru.bradaza.melange.utils.string

class RegistrationPresenter(
    private val subnavigator: Subnavigator,
    private val user: UserUseCase
) : MvpPresenter<RegistrationView>() {

    private var name = ""
    private var email = ""
    /**
     * Null until a date is picked; getBirthday lets the view read back the earlier choice.
     */
    private var birthdayDate: Calendar? = null

    fun setName(name: String) {
        this.name = name
    }

    fun setEmail(email: String) {
        this.email = email
    }

    fun getBirthday(): Calendar? = birthdayDate

    fun setBirthday(birthday: Calendar) {
        birthdayDate = birthday
        viewState.showDate(birthday.string("dd LLLL yyyy"))
    }

    /**
     * Same rules as the profile data screen, plus a required birthday; an empty list hides the
     * labels of an earlier attempt.
     */
    fun save() {
        val errors = mutableListOf<RegistrationView.Error>()

        // Example: a four-letter name fails and a five-letter one passes; the name is not trimmed,
        // unlike the email.
        if (name.length !in 5..50) {
            errors.add(RegistrationView.Error.Name)
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            errors.add(RegistrationView.Error.Email)
        }
        val birthday = birthdayDate
        if (birthday == null) {
            errors.add(RegistrationView.Error.Birthday)
        }

        viewState.showErrors(errors)

        // errors already holds Birthday when birthday is null; the extra check only lets birthday
        // be used as non-null below.
        if (errors.isNotEmpty() || birthday == null) {
            return
        }

        presenterScope.launch(Consts.exceptionPrinter) {
            user.saveData(name, email, birthday)
            subnavigator.next()
        }
    }

    fun close() {
        subnavigator.close()
    }
}
