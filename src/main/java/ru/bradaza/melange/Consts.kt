/*
 * Shared constants: a phone pattern, a Russian locale, a coroutine handler that prints uncaught
 * exceptions, and date and time formatters built on that locale.
 */
package ru.bradaza.melange

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.CoroutineExceptionHandler

object Consts {

    object Regex {
        /**
         * Matches text such as +7 (912) 345-67-89, spaces and dash included.
         */
        const val formattedPhone = "\\+7 \\(\\d{3}\\) \\d{3}-\\d{2}-\\d{2}"
    }

    val ruLocale = Locale("ru", "RU")

    val exceptionPrinter = CoroutineExceptionHandler { _, ex -> ex.printStackTrace() }

    val fullDateFormatter = SimpleDateFormat("dd MMMM yyyy", ruLocale)
    val dotDateFormatter = SimpleDateFormat("dd.MM.yyyy", ruLocale)
    val dashDateFormatter = SimpleDateFormat("dd-MM-yyyy", ruLocale)
    val timeFormatter = SimpleDateFormat("HH:mm", ruLocale)

}
