/*
 * Moxy view for the add bar; @AddToEndSingle keeps only the latest call of each method, which is
 * replayed to views that attach later.
 */
package ru.bradaza.melange.details.addbar.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

@AddToEndSingle
interface AddView : MvpView {
  fun showDecrement(show: Boolean)
  fun showIncrement(show: Boolean)
  fun showCount(count: Int)
  fun showAmount(amount: Int)
  fun exist(exist: Boolean)
  fun show(show: Boolean)
}
