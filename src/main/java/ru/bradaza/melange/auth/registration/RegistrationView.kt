/*
 * Lists what the registration presenter can tell its view; @OneExecution makes each command reach
 * the view once.
 */
package ru.bradaza.melange.auth.registration

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

@OneExecution
interface RegistrationView : MvpView {

    fun showDate(birthday: String)

    fun showErrors(errors: List<Error>)

    sealed class Error {

        object Name : Error()

        object Email : Error()

        object Birthday : Error()
    }
}
