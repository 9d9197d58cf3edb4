package ru.bradaza.melange.onboard.presentation

import moxy.MvpView

/**
 * Интерфейс активити гида.
 */
interface OnboardView : MvpView {

}
