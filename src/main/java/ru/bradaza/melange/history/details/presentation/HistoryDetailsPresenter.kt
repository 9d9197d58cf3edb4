/*
 * Drives the order details screen. It shows an order passed in directly, or loads one by id, and
 * it forwards back, cart and repeat-order actions to Compass and the domain. Both constructors set
 * orderId, but only the one taking an order fills order at once. repeatOrder needs order to be set
 * first, either by that constructor or by onFirstViewAttach. Each domain call is wrapped in
 * showWait() and showWait(false).
 */
package ru.bradaza.melange.history.details.presentation

import kotlinx.coroutines.launch
import moxy.MvpPresenter
import moxy.presenterScope
import ru.bradaza.melange.Consts
import ru.bradaza.melange.application.Compass
import ru.bradaza.melange.history.details.domain.HistoryOrderDetailsDomain
import ru.bradaza.melange.history.domain.HistoryOrder

class HistoryDetailsPresenter : MvpPresenter<HistoryDetailsView> {

	private val orderId : Long
	private var order : HistoryOrder?
	private val domain : HistoryOrderDetailsDomain
	private val compass : Compass

	constructor(compass : Compass, order : HistoryOrder, domain : HistoryOrderDetailsDomain) {
		this.compass = compass; this.domain = domain; this.order = order
		orderId = order.orderNumber
	}

	constructor(compass : Compass, orderId : Long, domain : HistoryOrderDetailsDomain) {
		this.compass = compass; this.domain = domain; this.order = null
		this.orderId = orderId
	}

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()

		presenterScope.launch(Consts.exceptionPrinter) {
			// The load is skipped when an order was passed in; otherwise the order is fetched by
			// orderId.
			if (order == null) {
				viewState.showWait()
				try {
					order = domain.loadOrder(orderId)
				} finally {
					viewState.showWait(false)
				}
			}
			viewState.showOrder(order!!)
		}
	}

	fun onBackClick() = compass.back()
	fun onCartClick() = compass.navigateTo(Compass.Screens.Cart())

	fun repeatOrder() {
		presenterScope.launch(Consts.exceptionPrinter) {
			viewState.showWait()
			try {
				domain.repeatOrder(order!!)
			} finally {
				viewState.showWait(false)
			}
			// The cart opens only if repeatOrder returns without throwing.
			compass.navigateTo(Compass.Screens.Cart())
		}
	}
}
