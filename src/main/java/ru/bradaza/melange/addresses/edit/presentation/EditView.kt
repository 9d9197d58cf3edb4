/*
 * Declares the display calls the address edit presenter sends to its screen.
 */
package ru.bradaza.melange.addresses.edit.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import ru.bradaza.melange.addresses.domain.entity.Address
import ru.bradaza.melange.addresses.edit.presentation.entity.ValidError

/**
 * Every command keeps only its latest call when replayed to a view.
 */
@AddToEndSingle
interface EditView : MvpView {
    fun showAddress(address: Address)
    fun showFix(check: Boolean)
    fun showDelete()
    fun showError(error: ValidError)
}
