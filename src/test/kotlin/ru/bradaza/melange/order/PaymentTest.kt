package ru.bradaza.melange.order

import android.content.Intent
import android.webkit.WebView
import backend.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ru.bradaza.melange.AppDriver
import ru.bradaza.melange.R
import ru.bradaza.melange.main.ui.MainActivity
import ru.bradaza.melange.payTakeout.ui.PayTakeoutActivity
import ru.bradaza.melange.payment.PaymentActivity
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PaymentTest {

    /** Pay by card in the app: the payment page ends where the stand-in redirects, and its result goes back. */
    private fun payOnline(screen: ActivityController<PayTakeoutActivity>, order: Long, paid: Boolean) {
        OrderFlow.click(screen.get(), R.id.btn_orderResume_buy)
        var started: Intent? = null
        AppDriver.waitUntil("payment page") {
            // Drains the started intents until one names PaymentActivity; any intent before it is
            // dropped.
            started = generateSequence { AppDriver.nextIntent() }.firstOrNull { it.component?.className == PaymentActivity::class.java.name }
            started != null
        }
        // The checkout is stopped while the payment screen covers it, as on Android.
        screen.pause().stop()
        val request = started!!
        val url = request.getStringExtra(PaymentActivity.payment)!!
        assertEquals(order, request.getLongExtra(PaymentActivity.order, 0))
        if (paid) ApiServer.markPaid(order)
        val page = URL(url).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val payment = AppDriver.open(request)
        val web = payment.findViewById<WebView>(R.id.wv_payment_page)
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // A page on the way that only names the outcome in its query does not end the payment.
        web.webViewClient.onPageFinished(web, "$url?next=success")
        assertFalse(payment.isFinishing)
        // The real redirect target is what ends the payment and finishes the screen.
        web.webViewClient.onPageFinished(web, page.getHeaderField("Location"))
        assertTrue(payment.isFinishing)
        screen.restart()
        // The checkout gets the payment screen's result code, with no data, after it restarts and
        // before it resumes.
        shadowOf(screen.get()).receiveResult(request, shadowOf(payment).resultCode, null)
        screen.resume()
    }

    @Test
    fun paymentPageResultReachesTheCheckout() {
        val main = AppDriver.main(pickup = true)
        OrderFlow.cafe(main, OrderFlow.SNEGOVAYA)
        OrderFlow.add(main, "Десерты", "Чизкейк", 1)
        val screen = OrderFlow.checkout(OrderFlow.cart(main), PayTakeoutActivity::class.java)

        // Order 1 is left unpaid, so the redirect ends on fail and the checkout shows the error
        // dialog.
        payOnline(screen, 1, paid = false)
        assertEquals(listOf("Ошибка", "Неизвестная ошибка", "OK"), OrderFlow.dialogTexts())
        OrderFlow.dialogClick(R.id.btn_appError_main)

        payOnline(screen, 2, paid = true)
        assertTrue(OrderFlow.dialogTexts()[0].startsWith("Заказ принят!"))
        OrderFlow.dialogClick(R.id.btn_orderSuccessful_ok)
        // Confirming the success dialog starts the main screen.
        AppDriver.next(MainActivity::class.java)
    }
}
