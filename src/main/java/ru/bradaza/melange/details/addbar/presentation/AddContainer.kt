/*
 * Contract for the add bar's host; AddWidget.init passes its injected presenter to
 * attachViewPresenter.
 */
package ru.bradaza.melange.details.addbar.presentation

interface AddContainer {
  fun attachViewPresenter(viewPresenter: AddPresenter)
  fun updateCount(current: Int)
  fun saveProduct(count: Int)
}
