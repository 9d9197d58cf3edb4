/*
 * Drives the sign-in code step. On first attach it shows the phone number held by LoginInteractor
 * and starts the resend countdown. Confirm checks the code length locally, then submits the code
 * and moves on, passing any exception to the view. Resend is refused while the countdown job is
 * active; otherwise a new code is requested and the countdown restarts. Edit and close only
 * forward to the subnavigator.
 */
package ru.bradaza.melange.auth.code.presentation

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import ru.bradaza.melange.auth.Subnavigator
import ru.bradaza.melange.login.auth.domain.LoginInteractor

class AuthCodePresenter(
    private val subnavigator: Subnavigator,
    private val login: LoginInteractor
) : MvpPresenter<AuthCodeView>() {

    private var timer: Job? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showPhoneNumber(login.phoneNumber)
        startTimer()
    }

    fun onConfirmClick(code: String) {
        // Example: a three-digit entry fails here and is never sent.
        if (code.length != CODE_LENGTH) {
            viewState.showError(InvalidCode())
            return
        }

        presenterScope.launch {
            try {
                login.setCode(code)
                subnavigator.next()
            } catch (e: Exception) {
                viewState.showError(e)
            }
        }
    }

    fun onRepeatClick() {
        // With no timer yet, or one that has finished, the check is false and resend goes ahead.
        if (timer?.isActive == true) {
            viewState.showError(WaitTimer())
            return
        }
        login.repeatSendCode()
        startTimer()
    }

    fun onEditNumberClick() {
        subnavigator.back()
    }

    fun onCloseClick() {
        subnavigator.close()
    }

    /**
     * Counts down the wait before a new code may be requested, once a second.
     */
    private fun startTimer() {
        timer = presenterScope.launch {
            viewState.showTimer(true)
            viewState.showResendButton(false)
            viewState.enableRepeat(false)
            // Example: with REPEAT_DELAY 60 the view gets 60, 59 and so on down to 1, one per
            // second, and then the resend button.
            for (seconds in REPEAT_DELAY downTo 1) {
                viewState.showTimerRemain(seconds)
                delay(1000L)
            }
            viewState.showTimer(false)
            viewState.showResendButton(true)
            viewState.enableRepeat(true)
        }
    }

    private companion object {
        const val CODE_LENGTH = 4
        const val REPEAT_DELAY = 60
    }
}
