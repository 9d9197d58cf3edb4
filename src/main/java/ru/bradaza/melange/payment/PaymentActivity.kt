/*
 * Shows a payment page in a WebView and reports its outcome to the caller as an activity result.
 * Callers build the launch intent through the companion, which puts the page address and an order
 * id into extras. onCreate reads those extras, sets up the WebView and loads the address. A
 * progress client toggles a spinner, and a page client checks each finished page's path: "success"
 * ends with RESULT_OK, "fail" ends with RESULT_ERROR, and any other path lets browsing go on.
 */
package ru.bradaza.melange.payment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import moxy.MvpAppCompatActivity
import ru.bradaza.melange.databinding.ActivityPaymentBinding

class PaymentActivity : MvpAppCompatActivity() {
    companion object {
        const val payment = "payment_url"
        const val order = "order_id"

        fun start(context: Context, url: String, id: Long) {
            context.startActivity(intent(context, url, id))
        }

        fun intent(context: Context, url: String, id: Long): Intent {
            return Intent(context, PaymentActivity::class.java)
                .putExtra(payment, url)
                .putExtra(order, id)
        }

        /**
         * Offset from RESULT_FIRST_USER so the error code stays in the app-defined range, apart
         * from RESULT_OK and RESULT_CANCELED.
         */
        const val RESULT_ERROR = RESULT_FIRST_USER + 1
    }

    private lateinit var views: ActivityPaymentBinding
    private lateinit var url: String
    /**
     * Stays 0 when the intent carries no order extra.
     */
    private var id = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        views = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(views.root)
        views.root.setBackgroundColor(Color.WHITE)

        intent?.let {
            // The non-null assertion throws if the url extra is absent, so launch through start or
            // intent.
            url = it.getStringExtra(payment)!!
            id = it.getLongExtra(order, 0)
        }

        with(views.wvPaymentPage) {
            settings.saveFormData = true
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Progress reaches 100 only once a page is fully loaded; a redirect drops it
                    // below 100 and shows the spinner again.
                    if (newProgress == 100) {
                        //page fully loaded
                        views.pbPaymentWait.visibility = View.GONE
                    } else {
                        views.pbPaymentWait.visibility = View.VISIBLE
                    }
                }
            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    Log.i("payment", url.toString())

                    url?.let { Uri.parse(it).path.orEmpty() }?.let {
                        when {
                            // Success is checked first, so a path holding both words, such as
                            // "/success_fail", ends with RESULT_OK. Only the path is matched; the
                            // query string is ignored.
                            it.contains("success") -> {
                                //Успешная оплата
                                this@with.visibility = View.INVISIBLE
                                setResult(RESULT_OK)
                                finish()
                            }

                            it.contains("fail") -> {
                                //Ошибка оплаты
                                this@with.visibility = View.INVISIBLE
                                setResult(RESULT_ERROR)
                                finish()
                            }
                            else -> {
                                super.onPageFinished(view, url)
                            }
                        }
                    }
                }
            }
        }

        // Reads the same key as payment; nothing is loaded if the intent or the extra is missing.
        intent?.getStringExtra("payment_url")?.let {
            views.wvPaymentPage.loadUrl(it)
        }
    }
}
