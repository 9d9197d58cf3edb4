/*
 * Feeds the bonus screen from UserUseCase. A collector started at construction forwards each
 * emitted user's bonus to the view state. Each view attach fetches the bonus code, shows it, then
 * calls updateUser.
 */
package ru.bradaza.melange.user.bonusCode.presentation

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import moxy.MvpPresenter
import moxy.presenterScope

import ru.bradaza.melange.user.domain.UserUseCase

class BonusesPresenter(
    private val userDomain: UserUseCase
) : MvpPresenter<BonusesView>() {

    init {
        presenterScope.launch {
            userDomain.userFlow.collect { user ->
                viewState.showBonuses(user.bonus)
            }
        }
    }
    override fun attachView(view: BonusesView?) {
        super.attachView(view)

        presenterScope.launch {
            val code = userDomain.getBonusCode()

            viewState.showReferralCode(code.code.toString())

            userDomain.updateUser()
        }
    }

}
