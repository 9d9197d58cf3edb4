/*
 * Moxy view contract for the cafe container, which declares no commands.
 */
package ru.bradaza.melange.cafe.cafeContainer.presentation

import moxy.MvpView

interface CafeContainerView : MvpView
