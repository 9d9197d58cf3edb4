/*
 * Keeps an in-memory promo list and a weakly held presentation. getPromos returns the current list
 * at once while a detached coroutine refreshes it from the provider. obtainPromos replaces the
 * list and notifies the presentation only when the contents differ.
 */
package ru.bradaza.melange.promo.list.domain

import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bradaza.melange.promo.domain.Promo
import ru.bradaza.melange.utils.asWeak
import ru.bradaza.melange.utils.ssWeakRun

class PromoListUseCase(
    val provider: PromoProvider,
) {

    private val promos = mutableListOf<Promo>()

    /**
     * Starts out holding null, so nothing is notified until setPresentation is called.
     */
    private var presentation: WeakReference<PromoPresentation?> = WeakReference(null)

    fun setPresentation(presentation: PromoPresentation) {
        this.presentation = presentation.asWeak()
    }

    /**
     * Returns the shared mutable list without awaiting the launch, so the caller may later see it
     * change in place.
     */
    suspend fun getPromos(): List<Promo> = withContext(Dispatchers.Default) {
        GlobalScope.launch {
            try {
                obtainPromos(provider.getPromos())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The cached list stays as it is when the refresh does not succeed.
            }
        }
        return@withContext promos
    }

    suspend fun obtainPromos(promos: List<Promo>) {
        // Promo does not override equals, so new objects carrying identical data still count as a
        // change.
        if (promos == this.promos) {
            return
        }
        this.promos.clear()
        this.promos.addAll(promos)
        presentation.ssWeakRun { this?.obtainPromos(promos) }
    }

}
