/*
 * Drives the profile screen. On each view attach it collects the user flow from UserUseCase and
 * turns every user into a line-broken name and a bonus count pushed to the view state, then asks
 * the use case to refresh. Row clicks either navigate through Compass or ask the view for the
 * feedback dialog. The name and bonuses fields keep the last pushed values, and userJob owns the
 * running collection.
 */
package ru.bradaza.melange.user.profile.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import moxy.MvpPresenter
import moxy.presenterScope

import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.user.domain.UserUseCase

class ProfilePresenter(
    private val compass: Compass,
    private val domain: UserUseCase
) : MvpPresenter<ProfileView>() {

    private var name = ""
    private var bonuses = 0
    private var userJob: Job? = null

    /**
     * Stores the value, then pushes it; the view state keeps the latest command for views that
     * attach later.
     */
    private fun setName(value: String) {
        name = value
        viewState.showName(name)
    }

    private fun setBonuses(value: Int) {
        bonuses = value
        viewState.showBonuses(bonuses)
    }

    override fun attachView(view: ProfileView?) {
        super.attachView(view)
        // Runs on every attach; the previous collector is cancelled before a new collector and
        // another refresh start inside presenterScope.
        userJob?.cancel()
        userJob = presenterScope.launch(Dispatchers.Main) {
            // A child launch, so collection keeps running while the outer body goes on to
            // updateUser.
            launch {
                domain.userFlow.collect {
                    // "Ivan Petrov" becomes "Ivan\nPetrov"; a name with no space stays one line,
                    // and a double space gives an empty line.
                    setName(it.name.split(" ").joinToString("\n"))
                    setBonuses(it.bonus)
                }
            }
            domain.updateUser()
        }
    }

    //Навигация

    fun onDataClick() {
        compass.navigateTo(Compass.Screens.ProfileData())
    }

    fun onHistoryClick() {
        compass.navigateTo(Compass.Screens.History())
    }

    fun onTermsClick() {
        compass.navigateTo(Compass.Screens.Terms())
    }

    fun onFeedbackClick() {
        viewState.showFeedback()
    }
}
