/*
 * Drives the checkout step of an order: it limits how many bonus points may be spent, builds an
 * OrderData from the current order, and sends it through BookingNetwork for either a delivery
 * address or a cafe pickup. A successful response is unwrapped into an AppPayment. An error body
 * is parsed by handleError, with the help of ErrorDataDeserializer, into a typed exception. The
 * user, the bonus balance and the order total are read from the login and order interactors on
 * each access, so they always reflect the current state. clearOrder must run only after the order
 * data has been sent, because it empties the shared order.
 */
package ru.bradaza.melange.booking

import android.annotation.SuppressLint

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.text.SimpleDateFormat

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.bradaza.melange.Consts
import ru.bradaza.melange.addresses.domain.entity.Address
import ru.bradaza.melange.bonuses.BonusDomain
import ru.bradaza.melange.booking.domain.BookingBus
import ru.bradaza.melange.booking.domain.entities.BonusError
import ru.bradaza.melange.booking.domain.entities.CafeError
import ru.bradaza.melange.booking.gateway.network.BookingNetwork
import ru.bradaza.melange.booking.gateway.network.OrderData
import ru.bradaza.melange.booking.gateway.network.entities.ErrorData
import ru.bradaza.melange.booking.gateway.network.entities.ListError
import ru.bradaza.melange.booking.gateway.network.entities.MultiError
import ru.bradaza.melange.booking.gateway.network.entities.ServerErrorResponse
import ru.bradaza.melange.booking.gateway.network.entities.SingleError
import ru.bradaza.melange.booking.presentation.entity.DeliveryPayment
import ru.bradaza.melange.booking.presentation.entity.DeliveryTime
import ru.bradaza.melange.cafe.domain.Cafe
import ru.bradaza.melange.login.auth.domain.LoginInteractor
import ru.bradaza.melange.login.auth.domain.entities.User
import ru.bradaza.melange.order.OrderInteractor
import ru.bradaza.melange.payTakeout.presentation.PickTime
import ru.bradaza.melange.payTakeout.presentation.TakeoutPayment
import ru.bradaza.melange.payment.entities.AppPayment

class BookingInteractor(
    private val login: LoginInteractor,
    private val bonuses: BonusDomain,
    private val order: OrderInteractor,
    private val bookingNetwork: BookingNetwork
) : BookingBus {

    override val user: User
        get() = login.user

    val bonus: Int
        get() = user.bonus

    /**
     * The total is recomputed from the order on every access, so the bonus cap follows any change
     * to the cart.
     */
    val orderTotal get() = order.getAmount()

    // Bonus payment is capped by the user's balance and a quarter of the order total
    suspend fun changePayBonus(payBonus: Int): Int = withContext(Dispatchers.Default) {
        // For example, a balance of 500 and a total of 1000 give a cap of min(500, 250) = 250, and
        // a request of 300 is then cut to 250.
        val beer = min(bonus, orderTotal / 4)
        val newBonusDebit = min(payBonus, beer)

        // The debit is sent in a separate scope that is not awaited, so the clamped value returns
        // before the bonus service has finished.
        CoroutineScope(Dispatchers.Default).launch {
            bonuses.bonusPay(newBonusDebit)
        }

        newBonusDebit
    }

    fun resetBonus() {
        // Uses GlobalScope, so the reset is not cancelled when the caller's scope ends.
        GlobalScope.launch(Consts.exceptionPrinter) { bonuses.bonusPay() }
    }

    @SuppressLint("SimpleDateFormat")
    suspend fun getPaymentLink(
        address: Address,
        bonusPay: Int,
        deliveryTime: DeliveryTime,
        comment: String,
        payment: DeliveryPayment
    ): AppPayment = withContext(Dispatchers.Default) {

        val totals = order.foods.mapProducts(order.orderListProducts.getFlattenOrder())
        // Any time other than Near counts as a chosen slot, and its calendar is formatted as a
        // compact year-month-day-hour-minute string; Near sends no time at all.
        val deliveryTimeIsNotLater = deliveryTime !is DeliveryTime.Near
        val deliveryTimeString =
            if (deliveryTimeIsNotLater) {
                SimpleDateFormat("yyyyMMddHHmm")
                    .format((deliveryTime as DeliveryTime.Selected).calendar!!.time)

            } else null
        // This call passes a null cafe id and the address id, with 1 in the third position; the
        // cafe overload passes the reverse and 0.
        val data = OrderData(
            null,
            bonusPay, 1, totals,
            if (deliveryTimeIsNotLater) 1 else 0,
            deliveryTimeString,
            comment,
            address.id,
            payment.type!!.text
        )

        // The request runs synchronously with execute(), so it is moved to the IO dispatcher.
        withContext(Dispatchers.IO) {
            val response = bookingNetwork.purchase(login.token, data).execute()
            if (response.errorBody() == null) {
                response.body()!!.data.unwrap()
            } else {
                // handleError converts the error body into a domain or server exception, which
                // then reaches the caller.
                handleError(response.errorBody()!!.string())
                throw java.lang.Exception()
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    suspend fun getPaymentLink(
        cafe: Cafe,
        bonusPay: Int,
        deliveryTime: PickTime,
        comment: String,
        payment: TakeoutPayment
    ): AppPayment = withContext(Dispatchers.Default) {

        val totals =
            order.foods.mapProducts(order.orderListProducts.getFlattenOrder())
        // Follows the same rules as the delivery overload, using PickTime in place of
        // DeliveryTime.
        val delivNotLater = deliveryTime !is PickTime.Near
        val deliveryTimeString =
            if (delivNotLater) {
                SimpleDateFormat("yyyyMMddHHmm")
                    .format((deliveryTime as PickTime.Selected).time!!.time)
            } else null

        val data = OrderData(
            cafe.id.toInt(),
            bonusPay, 0, totals, if (delivNotLater) 1 else 0, deliveryTimeString, comment, null,
            payment.type!!.text
        )
        withContext(Dispatchers.IO) {
            val response = bookingNetwork.purchase(login.token, data).execute()
            if (response.errorBody() == null) {
                response.body()!!.data.unwrap()
            } else {
                handleError(response.errorBody()!!.string())
                throw java.lang.Exception()
            }
        }
    }

    fun clearOrder() {
        GlobalScope.launch(Dispatchers.Default) {
            // Each product entry decrements its own quantity, so a product that appears in
            // several groups is decremented once per group.
            order.orderListProducts.order.flatMap { it.value.toList() }
                .map { it.first.product.id to it.second }
                .forEach { order.foods.decrementProductBalance(productId = it.first, it.second) }
            // The order is cleared only after the balances have been read from it; reversing these
            // steps would leave nothing to decrement.
            order.clear()
        }
    }

    private fun handleError(errorBody: String) {
        val gson = GsonBuilder()
            .registerTypeAdapter(ErrorData::class.java, ErrorDataDeserializer())
            .create()
        val errorTree = gson.fromJson(errorBody, ServerErrorResponse::class.java)
        // Checked in order: a cafe timeout first, then any non-map error data, then a bonus field
        // error, and otherwise a plain exception carrying the message.
        if (errorTree.error == "CafeNotAnswerError")
            throw CafeError(errorTree.msg)
        else if (errorTree.data !is MultiError)
            throw ServerErrorResponse(errorTree.error, errorTree.msg, SingleError())
        else if ((errorTree.data as MultiError).keys.contains("pay_with_bonus"))
            throw BonusError()
        else throw Exception(errorTree.message)

    }

    private class ErrorDataDeserializer : JsonDeserializer<ErrorData> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ErrorData {
            val gson = Gson()
            // An array body becomes an empty ListError, and its contents are discarded.
            return if (json.isJsonArray) {
                ListError()
            } else {
                // Only the first entry decides the shape. For example, {"field": ["msg"]} is
                // parsed from its array as a SingleError, while {"pay_with_bonus": "msg"} is
                // parsed as a whole into a MultiError. An empty object makes first() throw.
                val jsonPrim = json.asJsonObject.entrySet().first().value
                if (jsonPrim.isJsonArray)
                    gson.fromJson(jsonPrim, SingleError::class.java)
                else if (jsonPrim.isJsonPrimitive)
                    gson.fromJson(json, MultiError::class.java)
                else throw IllegalArgumentException("not defined ErrorData")
            }
        }
    }

}
