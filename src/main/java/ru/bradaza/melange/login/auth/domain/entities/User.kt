/*
 * Models a user and its JSON form for Gson. Serializer hands each User to an inner Gson that has
 * CalendarSerializer registered for Calendar and its subclasses, so birthday is read and written
 * as a "yyyy-MM-dd" string while the other fields use Gson's default field mapping. Empty holds a
 * zero id, empty strings, an epoch birthday and zero bonus.
 */
package ru.bradaza.melange.login.auth.domain.entities

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

open class User(
    val id: Long,
    val name: String,
    val phone: String,
    val email: String,
    val birthday: Calendar,
    val referral: String,
    val bonus: Int
) {
    object Empty: User(0L, "", "", "", Calendar.getInstance().apply { timeInMillis = 0L }, "", 0)

    object Serializer: JsonDeserializer<User>, JsonSerializer<User> {

        // This instance does not register Serializer itself, so fromJson and toJsonTree map User
        // by reflection instead of calling back into this adapter.
        private val gson = GsonBuilder()
            .registerTypeHierarchyAdapter(Calendar::class.java, CalendarSerializer)
            .create()

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): User {
            return gson.fromJson(json, User::class.java)
        }

        override fun serialize(
            src: User,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            return gson.toJsonTree(src)
        }
    }

    object CalendarSerializer: JsonDeserializer<Calendar>, JsonSerializer<Calendar> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): Calendar {
            val format = SimpleDateFormat("yyyy-MM-dd")
            val date = format.parse(json?.asString ?: "") ?: Date()
            // The parsed date is midnight in the device's default time zone, for example
            // "1990-05-17" gives 17 May 1990 00:00 local.
            return Calendar.getInstance().apply { timeInMillis = date.time }
        }

        override fun serialize(
            src: Calendar?,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement {
            val format = SimpleDateFormat("yyyy-MM-dd")
            // A null Calendar is written as today's date.
            return JsonPrimitive(format.format(src?.time ?: Date()) ?: "")
        }

    }
}
