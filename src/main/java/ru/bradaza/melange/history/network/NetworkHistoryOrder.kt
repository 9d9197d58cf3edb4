/*
 * Holds an order record as Gson reads it from the network, with a few fields renamed from
 * snake_case keys, and turns it into a domain HistoryOrder through unwrap, which also unwraps the
 * nested cafe and each product in list order.
 */
package ru.bradaza.melange.history.network

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat

import ru.bradaza.melange.application.Wrapper
import ru.bradaza.melange.cafe.network.NetCafe
import ru.bradaza.melange.history.domain.HistoryOrder
import ru.bradaza.melange.utils.Calendar

data class NetworkHistoryOrder(
        val id: Long,
        val total: Int,
        val bonus: Int,
        val status: Byte,
        val statusText: String,
        val rating: Int?,
        val paid: Boolean,
        @SerializedName("is_delivery") val delivery: Int,
        val payments: List<Payment>,
        @SerializedName("created_at") val created: String,
        @SerializedName("cafe") val cafe: NetCafe,
        val products: List<NetworkHistoryProduct>
) : Wrapper<HistoryOrder> {

    /**
     * created must match yyyy-MM-dd HH:mm:ss, or parse throws and the whole conversion fails;
     * delivery becomes true only for exactly 1, so 0, 2 or any other value gives false.
     */
    override fun unwrap() = HistoryOrder(
            id,
            mapStatus(status.toInt()),
            statusText,
            Calendar(
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(created)!!
            ),
            total,
            bonus,
            rating,
            paid,
            delivery == 1,
            cafe.unwrap(),
            products.map { it.unwrap() }
    )

    /**
     * Several codes share one label (0, 8, 14 and 16 all give the same text), and any unlisted
     * code, e.g. 17, yields the generic error text with the number appended.
     */
    private fun mapStatus(code: Int): String {
        when (code) {
            -1 -> return "В обработке"
            0, 8, 14, 16 -> return "Новый"
            1 -> return "Ожидает приготовления"
            2 -> return "Готово"
            3 -> return "Ждет отправки"
            4 -> return "В пути"
            5 -> return "Выполнен"
            6 -> return "Отменена"
            7 -> return "Доставлена"
            9 -> return "Готовится"
            10, 13, 15 -> return "Ошибка"
            11 -> return "Ждёт оплаты"
            12 -> return "Ошибка оплаты"
            else -> return "Ошибка. Код: $code"
        }
    }
}
