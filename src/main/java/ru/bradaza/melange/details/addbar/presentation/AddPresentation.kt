/*
 * Describes add-bar state: the count and price values, the show, available and increment toggles,
 * and the owning AddContainer.
 */
package ru.bradaza.melange.details.addbar.presentation

interface AddPresentation {
  var count: Int //текущее кол-во для покупки
  var price: Int //цена
  fun show(show: Boolean)
  fun available(available: Boolean)
  fun showIncrement(show: Boolean)
  val container: AddContainer
}
