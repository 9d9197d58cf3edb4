/*
 * Callback that is handed a list of past orders to show.
 */
package ru.bradaza.melange.history.domain

interface HistoryPresentation {
    fun showHistory(history: List<HistoryOrder>)
}
