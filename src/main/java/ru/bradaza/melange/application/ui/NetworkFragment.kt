/*
 * Base fragment that turns network exceptions into short toast messages: timeouts and rate limits
 * get their own strings, and every other exception gets the generic unknown error text.
 */
package ru.bradaza.melange.application.ui

import android.widget.Toast
import moxy.MvpAppCompatFragment
import ru.bradaza.melange.R
import ru.bradaza.melange.application.network.entities.TooManyRequests
import ru.bradaza.melange.application.presentation.NetworkView
import java.util.concurrent.TimeoutException

open class NetworkFragment : MvpAppCompatFragment(), NetworkView {
    override fun showError(error: Exception) {
        when {
            error is TimeoutException -> showMessage(R.string.timeout_error)
            error is TooManyRequests -> showMessage(R.string.tooManyRequest_error)
            else -> showMessage(R.string.unknown_error)
        }
    }

    protected fun showMessage(messageId: Int) {
        // requireContext throws when the fragment is not attached, so call this only while it is.
        val message = requireContext().getString(messageId)
        showMessage(message)
    }

    protected fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
