/*
 * Receiver that CafeListUseCase calls from its loading coroutine with the fetched cafes.
 */
package ru.bradaza.melange.cafe.domain

interface CafePresentation {
    suspend fun showCafes(cafes: List<Cafe>)
}
