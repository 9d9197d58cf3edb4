/*
 * Empty Moxy view contract, so the delivery host presenter sends no view commands.
 */
package ru.bradaza.melange.menu.deliveryMenuContainer

import moxy.MvpView

interface DeliveryHostView : MvpView {
}
