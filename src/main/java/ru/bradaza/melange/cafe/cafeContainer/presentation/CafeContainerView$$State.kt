/*
 * Empty Moxy view state for CafeContainerView, with no commands to replay.
 */
package ru.bradaza.melange.cafe.cafeContainer.presentation

import moxy.viewstate.MvpViewState

open class `CafeContainerView$$State` : MvpViewState<CafeContainerView>(), CafeContainerView
