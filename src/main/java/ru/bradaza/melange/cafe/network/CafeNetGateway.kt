/*
 * Fetches the cafes inside a latitude/longitude rectangle and maps them to domain Cafe objects for
 * CafeProvider callers. The blocking Retrofit execute() runs on the IO dispatcher.
 */
package ru.bradaza.melange.cafe.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.bradaza.melange.application.network.NetErrorParser
import ru.bradaza.melange.cafe.domain.Cafe
import ru.bradaza.melange.cafe.domain.CafeProvider

class CafeNetGateway(private val network: CafeNetworkApi,
                     private val errorParser: NetErrorParser) : CafeProvider {

    override suspend fun getCafesInArea(leftLat: Double, leftLon: Double, rightLat: Double, rightLon: Double): List<Cafe> =
            withContext(Dispatchers.IO) {
                network.getCafeFromArea(leftLat,leftLon, rightLat, rightLon)
                        .execute()
                        .also {
                            // Any error body goes to errorParser before the success body is read.
                            it.errorBody()?.apply { errorParser.parseError(this) }
                        }
                        .body()?.data?.map {
                            it.unwrap()
                        }!!
            }
}
