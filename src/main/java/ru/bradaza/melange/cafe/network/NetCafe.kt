package ru.bradaza.melange.cafe.network

import com.google.gson.annotations.SerializedName
import ru.bradaza.melange.application.Wrapper
import ru.bradaza.melange.cafe.domain.Cafe

/**
 * Holds one cafe as Gson reads it from the JSON response and maps it to the domain Cafe through
 * unwrap.
 */
class NetCafe(@SerializedName("id") val id: Long,
              @SerializedName("title") val title: String,
              @SerializedName("address") val address: String,
              @SerializedName("phone") val phone: String,
              @SerializedName("description") val description: String?,
              @SerializedName("lat") val lat: Double,
              @SerializedName("lon") val lon: Double,
              @SerializedName("image_url") val image: String,
              @SerializedName("type") val type: Int,
              @SerializedName("online") val online: Int,
              @SerializedName("payment_online") val paymentOline: Boolean): Wrapper<Cafe> {

    /**
     * The type field is 1-based: type 1 selects Cafe.Type.values()[0]. A type of 0, or one above
     * the number of enum constants, throws ArrayIndexOutOfBoundsException.
     */
    override fun unwrap(): Cafe = Cafe(id, title, address, phone, description, lat, lon, image, Cafe.Type.values()[type-1], online, paymentOline)

}
