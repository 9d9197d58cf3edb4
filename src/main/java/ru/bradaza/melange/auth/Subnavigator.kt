/*
 * Drives the authorization dialogs in order: phone entry, then code entry, then registration when
 * inputUserData is set, otherwise closing. Only the dialog in current is kept, and showing another
 * one dismisses it first. Closing dismisses that dialog, removes the AuthComponent from
 * ComponentStorage and runs the close callback.
 */
package ru.bradaza.melange.auth

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.auth.code.ui.AuthCodeDialogFragment
import ru.bradaza.melange.auth.phone.ui.AuthPhoneDialogFragment
import ru.bradaza.melange.auth.registration.RegistrationDialogFragment

class Subnavigator(
    private val activity: FragmentActivity,
    private val closeCallback: () -> Unit
) {
    private val component: AuthComponent = ComponentStorage.auth(this)
    private var current: DialogFragment? = null
    /**
     * Read only when next() leaves the code step: true leads to registration, false closes the
     * flow.
     */
    var inputUserData: Boolean = false

    fun start() {
        show(AuthPhoneDialogFragment())
    }

    fun next() {
        when (current) {
            is AuthPhoneDialogFragment -> show(AuthCodeDialogFragment())
            is AuthCodeDialogFragment -> when {
                inputUserData -> show(RegistrationDialogFragment())
                else -> close()
            }
            else -> close()
        }
    }

    fun back() {
        // Back from any later step opens a new phone dialog, not the previous step.
        when (current) {
            is AuthPhoneDialogFragment -> close()
            else -> show(AuthPhoneDialogFragment())
        }
    }

    fun close() {
        current?.dismiss()
        ComponentStorage.removeComponent(AuthComponent::class)
        closeCallback.invoke()
    }

    private fun show(dialogFragment: DialogFragment) {
        current?.dismiss()
        current = dialogFragment
        dialogFragment.show(activity.supportFragmentManager, null)
    }
}
