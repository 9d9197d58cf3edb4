/*
 * Tests product stock limits in two ways. The first runs through the screens: the menu's plus
 * stops at a cafe's remaining stock, and reopening the same cart at a cafe with less stock shows a
 * stock error and then lowers the count. The second calls StockDomain directly: a validation error
 * that names a product by its position in the order becomes a single limit handed to the
 * interactor.
 */
package ru.bradaza.melange.order

import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.application.network.entities.NetworkError
import ru.bradaza.melange.application.network.entities.ServerException
import ru.bradaza.melange.stock.ProductLimit
import ru.bradaza.melange.stock.StockDomain

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class StockTest {

    @Test
    fun plusStopsAtTheStockAndAServerStockErrorLowersTheCount() {
        val main = AppDriver.main(pickup = true)
        OrderFlow.cafe(main, OrderFlow.SNEGOVAYA) // 3 cheesecakes left there
        OrderFlow.add(main, "Десерты", "Чизкейк", 3)
        var cart = OrderFlow.cart(main)
        // Three cheesecakes at 180 ₽ each give 540 ₽, the second of the total widget's texts.
        assertEquals("540 ₽", OrderFlow.total(cart)[1])
        // The plus is pressed once more in the cart; the count staying at 3 shows that the cafe's
        // stock caps it there too.
        OrderFlow.row(cart, "Чизкейк").findViewById<View>(R.id.ib_food_plus).performClick()
        AppDriver.idle()
        assertEquals("3", OrderFlow.count(cart, "Чизкейк"))

        // Another cafe, with 1 cheesecake left, for the same order
        OrderFlow.click(cart, R.id.iv_cart_back)
        // Two back presses on the main screen before another cafe is chosen; the cart still holds
        // three cheesecakes.
        repeat(2) { main.onBackPressedDispatcher.onBackPressed(); AppDriver.idle() }
        OrderFlow.cafe(main, "Владивосток, ул. Некрасовская, 48")
        cart = OrderFlow.cart(main)
        // The error dialog comes first. Only after OK is the count lowered to the one this cafe
        // has, so the total becomes one cheesecake's 180 ₽.
        assertEquals(listOf("Ошибка", "Некоторых позиций нет в нужном количестве", "OK"), OrderFlow.dialogTexts())
        OrderFlow.dialogClick(R.id.btn_appError_main)
        AppDriver.waitUntil("lowered") { OrderFlow.count(cart, "Чизкейк") == "1" }
        assertEquals(listOf("Сумма заказа", "180 ₽", "Бонусов за заказ", "+9", "Оформить заказ"), OrderFlow.total(cart))
    }

    @Test
    fun stockErrorOfTheEleventhLineLowersItToo() = runBlocking {
        // StockDomain runs without the app; a fake interactor records every limit it is given.
        val stock = StockDomain()
        val lowered = mutableListOf<ProductLimit>()
        stock.interactor = object : StockDomain.Interactor {
            override suspend fun setLimits(limits: Array<ProductLimit>) { lowered += limits }
        }
        val payload = mapOf("productId" to 2101, "stock" to 1)
        // The key gives only the line's position: products.10.id is the eleventh line, counting
        // from 0. The product id and stock the test expects appear only in the payload.
        val error = NetworkError("ValidationError", "Некоторых позиций нет в нужном количестве",
            mapOf("products.10.id" to arrayOf(ServerException("stock", "Осталось Чизкейк: 1 шт.", payload))))
        assertTrue(stock.handleError(error))
        stock.recalculate()
        // Exactly one pair is expected, with the id as the Long 2101 and the limit 1; a duplicate
        // or missing limit fails the comparison.
        assertEquals(listOf(2101L to 1), lowered.map { it.id to it.limit })
    }
}
