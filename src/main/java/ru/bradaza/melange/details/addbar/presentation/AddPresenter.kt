package ru.bradaza.melange.details.addbar.presentation

import moxy.MvpPresenter

class AddPresenter(
  override val container: AddContainer
) : MvpPresenter<AddView>(), AddPresentation {

  override var count: Int = 1
    set(value) {
      field = value
      viewState.showCount(value)
      viewState.showDecrement(value > 1)
      viewState.showAmount(price * value)
    }

  override var price: Int = 0
    set(value) {
      field = value
      viewState.showAmount(value * count)
    }

  override fun show(show: Boolean) {
    viewState.show(show)
  }

  override fun available(available: Boolean) {
    viewState.exist(available)
  }

  override fun showIncrement(show: Boolean) {
    viewState.showIncrement(show)
  }

  fun increment() {
    count++
    container.updateCount(count)
  }

  fun decrement() {
    if (count <= 1) return
    count--
    container.updateCount(count)
  }

  fun add() {
    container.saveProduct(count)
  }
}
