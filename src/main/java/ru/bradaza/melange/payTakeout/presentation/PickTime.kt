/*
 * Two pickup-time choices: Near, or Selected holding one shared, mutable Calendar.
 */
package ru.bradaza.melange.payTakeout.presentation

import java.util.Calendar

sealed class PickTime {
    object Near : PickTime()
    object Selected : PickTime()  {
        var time: Calendar? = null
    }
}
