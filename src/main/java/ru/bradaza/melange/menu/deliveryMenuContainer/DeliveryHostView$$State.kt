/*
 * Moxy view state for DeliveryHostView, with no commands to replay.
 */
package ru.bradaza.melange.menu.deliveryMenuContainer

import moxy.viewstate.MvpViewState

open class `DeliveryHostView$$State` :
    MvpViewState<DeliveryHostView>(),
    DeliveryHostView {
}
