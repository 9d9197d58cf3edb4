package ru.bradaza.melange.auth.phone.presentation

import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import ru.bradaza.melange.Consts
import ru.bradaza.melange.auth.Subnavigator
import ru.bradaza.melange.auth.phone.domain.PhoneUseCase

class AuthPhonePresenter(
    private val subnavigator: Subnavigator,
    private val phone: PhoneUseCase
) : MvpPresenter<AuthPhoneView>() {

    /**
     * Pre-fills the number entered last time, or the "+7" prefix.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showPhone(phone.phoneNumber)
    }

    fun onNextClick(phoneNumber: String) {
        // The number has to match Consts.Regex.formattedPhone already; it is not normalized here.
        if (!phoneNumber.matches(Regex(Consts.Regex.formattedPhone))) {
            viewState.showError(InvalidPhone())
            return
        }

        presenterScope.launch {
            try {
                // true: the server has no complete profile for this phone, so registration follows
                // the code step.
                subnavigator.inputUserData = phone.setPhoneNumber(phoneNumber)
                // Runs only after the number is accepted. A failure skips both the message and the
                // navigation and goes to showError.
                viewState.showCodeMessage()
                subnavigator.next()
            } catch (e: Exception) {
                viewState.showError(e)
            }
        }
    }

    fun onCloseClick() {
        subnavigator.close()
    }
}
