/*
 * Cafe error details, holding the text found under the details key.
 */
package ru.bradaza.melange.booking.gateway.network.entities

import com.google.gson.annotations.SerializedName

class CafeServerError(@SerializedName( value  ="details") val details: String) : ServerError {

}
