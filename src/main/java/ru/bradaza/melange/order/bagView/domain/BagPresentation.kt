/*
 * Suspending callback for pushing a new bag count, implemented by BagPresenter.
 */
package ru.bradaza.melange.order.bagView.domain

interface BagPresentation {
    suspend fun showCount(count: Int)
}
