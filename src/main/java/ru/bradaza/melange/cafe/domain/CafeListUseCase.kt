/*
 * Loads the cafes in one fixed map area once, in a background coroutine started at construction.
 * It keeps the list and pushes it to each presentation registered before the load ends. connected
 * records whether that load failed. It also holds selected and useType for its callers.
 */
package ru.bradaza.melange.cafe.domain

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.bradaza.melange.utils.asWeak
import ru.bradaza.melange.utils.ssWeakRun

class CafeListUseCase(private val provider: CafeProvider) {
    var selected: Cafe? = null
    var useType: Type? = null
    private var cafes: List<Cafe> = listOf()
    /**
     * The list holds weak references, so registering does not keep presentations alive. Its
     * copy-on-write type lets the loader iterate while other threads add.
     */
    private val presentations: MutableList<WeakReference<CafePresentation>> = CopyOnWriteArrayList()
    var connected = true

    // Corners of the area in which cafes are requested
    private val coords = arrayOf(
        43.21014005301614,
        131.84388119727373,
        43.05625957977577,
        131.9787134975195
    )

    init {
        GlobalScope.launch {
            try {
                cafes = provider.getCafesInArea(coords[0], coords[1], coords[2], coords[3])
                connected = true
                // Presentations registered after this loop has run are never notified, so they
                // must call getCafes.
                presentations.forEach {
                    it.ssWeakRun {
                        showCafes(cafes)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                connected = false
            }
        }
    }

    fun addPresentation(presentation: CafePresentation) {
        presentations.add(presentation.asWeak())
    }

    enum class Type { DELIVERY, PICK_UP }

    /**
     * Before the load finishes, or after it fails, this returns the initial empty list.
     */
    suspend fun getCafes(): List<Cafe> = withContext(Dispatchers.Default) { cafes }
}
