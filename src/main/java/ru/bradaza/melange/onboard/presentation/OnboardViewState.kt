package ru.bradaza.melange.onboard.presentation

import moxy.viewstate.MvpViewState

/**
 * Стейт для OnboardView.
 */
open class `OnboardView$$State`: MvpViewState<OnboardView>(), OnboardView {

}
