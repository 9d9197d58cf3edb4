package ru.bradaza.melange.utils

import android.widget.TextView

/**
 * Call forms of Int.dp and TextView.string, kept in their own file so their JVM names do not clash
 * with those properties' getters.
 */
fun getDp(value: Int) = value.dp

fun TextView.getString() = text.toString()
