/*
 * Shows the bundled agreements.html asset in a WebView that fills the whole activity.
 */
package ru.bradaza.melange.agreements

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

class Agreements : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val webView = WebView(this)
		setContentView(webView)
		webView.loadUrl("file:///android_asset/agreements.html")
	}
}
