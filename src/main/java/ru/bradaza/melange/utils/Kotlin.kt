/*
 * Rounding and summing helpers, calls through a WeakReference that skip a collected referent,
 * Calendar building and formatting, regex extraction and reverse map lookup; each function stands
 * alone.
 */
package ru.bradaza.melange.utils

import android.widget.TextView
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.pow
import kotlin.math.roundToInt

val Double.round: Double get() = roundTo(1)
fun Double.roundTo(decimals: Int): Double {
    // Scales up, rounds to the nearest integer and scales back: 3.14159.roundTo(2) gives 314.159,
    // then 314, then 3.14; roundToInt throws on NaN.
    val factor = 10.0.pow(decimals)
    return (this * factor).roundToInt() / factor
}

inline fun  amount(array: Array<Int>) = array.sum()
inline fun  amount(array: Array<Double>) = array.sum()
inline fun  amount(list: List<Double>) = list.sum()
/**
 * List<Int> and List<Double> erase to the same JVM signature, so one overload needs a distinct JVM
 * name.
 */
@JvmName("amount_2")
inline fun  amount(list: List<Int>) = list.sum()
inline val  List<Int>.amount: Int get() = this.sum()
inline val  List<Double>.amount: Double
    @JvmName("getAmount_2") get() = this.sum()


fun String.capFirstLetter() = this[0].uppercaseChar() + substring(1)

fun <T> WeakReference<T>.safeRun(action: T.() -> Unit) = get()?.run(action)
inline fun <T> WeakReference<T>.weakRun(action: T.() -> Unit) = get()?.run(action)
inline fun <T, R> WeakReference<T>.weakCall(action: T.() -> R) = get()?.run(action)

suspend inline fun <T> WeakReference<T>.ssWeakRun(crossinline action: suspend T.() -> Unit) = get()?.run { action() }
fun <T> T.asWeak() = WeakReference(this)

/**
 * month is zero-based as Calendar expects; hour, minute and second keep the current time's values.
 */
fun Calendar(year: Int, month: Int, day: Int) =
    Calendar.getInstance().apply { set(year, month, day) }

inline fun Calendar.setTime(hours: Int, minutes: Int) {
    set(Calendar.HOUR_OF_DAY, hours)
    set(Calendar.MINUTE, minutes)
}

inline fun Date.string(pattern: String, locale: Locale = Locale.getDefault()) =
    SimpleDateFormat(
        pattern,
        locale
    ).run { format(this@string) }

inline fun Calendar.string(pattern: String, locale: Locale = Locale.getDefault()) =
    time.string(pattern, locale)

fun String.extract(regex: String): String {
    Pattern.compile(regex).matcher(this).apply {
        if (!find()) return ""
        return group(0) ?: ""
    }
}

fun TextView.addFlag(flag: Int) {
    paintFlags = paintFlags or flag
}

/**
 * With duplicate values the first key in iteration order wins; null when no key maps to value.
 */
fun <K, V> Map<K, V>.keyOnValue(value: V) = keys.firstOrNull { this[it] == value }

inline fun  IntArray.amount() = sum()
