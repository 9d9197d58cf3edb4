/*
 * Holds the getCode response: an optional network user and the new flag. unwrap turns a network
 * user into the domain User.
 */
package ru.bradaza.melange.login.auth.gateway.network

import com.google.gson.annotations.SerializedName
import ru.bradaza.melange.login.auth.domain.entities.User
import ru.bradaza.melange.utils.Calendar

class AuthData(
    val user: NetworkUser?,
    val new: Boolean
) {

    class NetworkUser(
        val id: Long,
        val name: String?,
        val phone: String,
        val email: String?,
        val birthday: String?,
        @SerializedName("referral_code")
        val referralCode: String,
        val bonus: Int
    ) {
        /**
         * Returns null when name is missing; otherwise email falls back to "", and birthday must
         * be non-null or !! throws.
         */
        fun unwrap(): User? {
            if (name == null) return null
            else return User(
                id,
                name,
                phone,
                email ?: "",
                Calendar(birthday!!),
                referralCode,
                bonus
            )
        }
    }
}
