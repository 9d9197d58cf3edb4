/*
 * Bag count view; AddToEndSingle keeps only the latest showCount for replay.
 */
package ru.bradaza.melange.order.bagView.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface BagView : MvpView {

    fun showCount(count: Int)

}
