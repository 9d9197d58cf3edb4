/*
 * Implements BonusServer over BonusApi, executing Retrofit calls synchronously on the IO
 * dispatcher. getOrder fails with NetworkError when the response has no data. getBonuses returns
 * null on transport failure and keeps its last call so the next request can cancel it first.
 */
package ru.bradaza.melange.bonuses.domain.data.network

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import ru.bradaza.melange.application.network.entities.parseError
import ru.bradaza.melange.application.network.entities.NetworkError
import ru.bradaza.melange.bonuses.domain.data.BonusServer
import ru.bradaza.melange.data.network.BaseResponse
import ru.bradaza.melange.history.domain.HistoryOrder
import ru.bradaza.melange.order.list.data.network.MetaOrder
import ru.bradaza.melange.order.list.data.network.OrderAmount

class BonusNetworkSource @Inject constructor(
    private val api: BonusApi) : BonusServer
{

    // Holds the most recent bonus call so the next getBonuses can cancel it; it is replaced on
    // every request.
    private var currentCall: Call<BaseResponse<OrderAmount>>? = null

    override suspend fun getOrder(id: Long): HistoryOrder = withContext(Dispatchers.IO) {
        val response = api.loadOrder(id).execute()

        // A missing body, missing data or a null unwrap result all end in the same NetworkError.
        response.body()?.data?.unwrap() ?: throw NetworkError(
            "load order",
            "not load order", emptyMap())
    }

    override suspend fun getBonuses(order: MetaOrder): Int? = withContext(Dispatchers.IO) {
        var result: Int? = null
        try {

            val oldCall = currentCall
            // Only a call that has already started is cancelled; a call created but never executed
            // is left alone.
            if (oldCall != null && oldCall.isExecuted) {
                oldCall.cancel()
            }

            val response = api.calculateBonuses(order).also { currentCall = it }.execute()
            // A response with an error body is thrown via parseError instead of yielding a value.
            response?.errorBody()?.let {
                throw parseError(it)
            }
            response?.body()?.data?.let {
                result = it.bonus
            }

        }catch (ioError: IOException){
            // a failed request yields no bonus value
        }
        // Null when the request failed with an IOException or the body had no data.
        return@withContext result
    }

}
