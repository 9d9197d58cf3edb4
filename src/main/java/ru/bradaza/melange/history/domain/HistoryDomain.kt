/*
 * Keeps the latest order history in a state flow, which starts as null and is replaced only when
 * updateHistory fetches a fresh list from the provider.
 */
package ru.bradaza.melange.history.domain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HistoryDomain(
    private val provider: Provider
) {

    private val flow = MutableStateFlow<List<HistoryOrder>?>(null)

    val historyFlow = flow as StateFlow<List<HistoryOrder>?>

    suspend fun updateHistory() {
        flow.emit(provider.getHistory())
    }

    interface Provider {
        suspend fun getHistory(): List<HistoryOrder>
    }
}
