/*
 * Turns network errors that carry per-product stock data into limits and a user message, and
 * passes those limits on when asked. handleError stores the parsed limits and emits the error
 * message on messageFlow. recalculate then hands the stored limits to the interactor and clears
 * them, so interactor must be set before recalculate runs.
 */
package ru.bradaza.melange.stock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.bradaza.melange.application.network.entities.NetworkError

class StockDomain {

    private val flow = MutableSharedFlow<String>()
    private var limitProducts = arrayOf<ProductLimit>()

    lateinit var interactor: Interactor
    val messageFlow: Flow<String> = flow

    suspend fun recalculate() {
        interactor.setLimits(limitProducts)
        limitProducts = arrayOf()
    }

    interface Interactor {
        suspend fun setLimits(limits: Array<ProductLimit>)
    }

    suspend fun handleError(appException: NetworkError): Boolean {
        // Keys like "products.N.id" carry the available stock of an order product
        val regex = Regex("products\\.\\d+\\.id")
        val limits = appException.data.mapNotNull {
            if(regex.matches(it.key))
                // Only the first value of each matching key is read; a missing payload, productId
                // or stock throws.
                it.value[0].payload!!.run {
                    ProductLimit(get("productId")!!.toLong(), get("stock")!!)
                } else null
        }
        if (limits.isNotEmpty()) {
            limitProducts = limits.toTypedArray()
            flow.emit(appException.msg)
            return true
        }
        return false
    }
}
