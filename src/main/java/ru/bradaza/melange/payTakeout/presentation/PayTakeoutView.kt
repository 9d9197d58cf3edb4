/*
 * Declares what the takeout payment presenter can ask its screen to show. Moxy reads the strategy
 * annotations to decide which calls are kept for replay.
 */
package ru.bradaza.melange.payTakeout.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.bradaza.melange.cafe.domain.Cafe
import ru.bradaza.melange.stock.StockView

@AddToEndSingle interface PayTakeoutView : MvpView, StockView {
    fun showError(exception: Exception)

    fun showCongratulations(cafe: Cafe)

    fun showSelectedCafe(cafe: Cafe?)

    fun showTime(time: PickTime?)

    fun showDatePick(year: Int, month: Int, day: Int)

    fun showTimePick(hours: Int, minutes: Int, limit: Boolean)

    fun showPayByBonus(show: Boolean)

    fun showRemainBonus(remainBonuses: Int)

    fun showPayBonus(bonus: Int)

    fun showBonuses(userBonuses: Int)

    fun showWait(wait: Boolean)

    fun showBonusError()

    fun disableBonuses()

    /**
     * Calling it with no argument passes true.
     */
    fun showDeliveryTimeError(show: Boolean = true)

    @OneExecution fun showPayCancel()
}
