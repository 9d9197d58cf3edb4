/*
 * Converts between Calendar and date strings, Date or epoch milliseconds; string conversions
 * default to the shared yyyy-MM-dd formatter.
 */
package ru.bradaza.melange.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

fun Calendar(dateLine: String, formatter: DateFormat = dateFormatter) =
    Calendar.getInstance().apply {
        // DateFormat.parse throws ParseException when the start of dateLine doesn't match the
        // pattern.
        timeInMillis = formatter.parse(dateLine)!!.time
    }

fun Calendar.appString(formatter: DateFormat = dateFormatter) =
    formatter.format(time)

fun Calendar(date: Date): Calendar = Calendar.getInstance().apply { timeInMillis = date.time }
fun Calendar(mills: Long): Calendar = Calendar.getInstance().apply { timeInMillis = mills }
