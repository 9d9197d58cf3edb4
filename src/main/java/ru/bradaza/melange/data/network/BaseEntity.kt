/*
 * Gson-mapped base holding an id, a title and an image URL that may be null.
 */
package ru.bradaza.melange.data.network

import com.google.gson.annotations.SerializedName

open class BaseEntity(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("image_url") val imageUrl: String?
)
