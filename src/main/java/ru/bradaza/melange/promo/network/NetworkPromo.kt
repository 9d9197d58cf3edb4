/*
 * Gson fills the fields from a promo JSON object by the @SerializedName keys, and unwrap copies
 * every field, in the same order, into the domain Promo.
 */
package ru.bradaza.melange.promo.network

import com.google.gson.annotations.SerializedName
import ru.bradaza.melange.application.Wrapper
import ru.bradaza.melange.promo.domain.Promo

class NetworkPromo(@SerializedName("id") val id: Long,
                   @SerializedName("type") val type: Int,
                   @SerializedName("title") val title: String,
                   @SerializedName("description") val description: String?,
                   @SerializedName("image_url") val imageUrl: String?,
                   @SerializedName("link") val link: String?): Wrapper<Promo> {

    /**
     * The nullable description, imageUrl and link reach Promo as null when the reply carries no
     * value for them.
     */
    override fun unwrap(): Promo = Promo(id, type, title, description, imageUrl, link)

}
