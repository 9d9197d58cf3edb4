/*
 * Declares what ProfileDataPresenter can show. The class-level AddToEndSingle makes each method
 * keep only its latest call for replay.
 */
package ru.bradaza.melange.user.profileData.presentation

import java.util.Calendar
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface ProfileDataView : MvpView {

    fun showName(name: String)
    fun showPhone(phone: String?)
    fun showEmail(email: String)
    fun showBirthday(birthday: String)

    fun startSelectDate(calendar: Calendar)

    fun showErrors(errors: Array<Error>)

    /**
     * Validation failures the presenter can report, sent together as one array.
     */
    sealed class Error {
        object Name : Error()
        object Email : Error()
    }
}
