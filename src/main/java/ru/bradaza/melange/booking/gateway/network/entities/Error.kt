/*
 * One rule violation paired with its message, read from JSON.
 */
package ru.bradaza.melange.booking.gateway.network.entities

import com.google.gson.annotations.SerializedName

/**
 * Inside this package, an unqualified Error means this class rather than kotlin.Error.
 */
class Error constructor(
        @SerializedName(value = "rule") val rule: String,
        @SerializedName(value = "message") val message: String
)
