/*
 * Gives typed access to Prefs for onboarding state, phone, auth token, user, push token and an
 * update flag, and serves as both AuthConfig and PushConfig.
 */
package ru.bradaza.melange.application

import com.google.gson.GsonBuilder
import javax.inject.Inject
import ru.bradaza.melange.data.configuration.Prefs
import ru.bradaza.melange.login.auth.domain.entities.User
import ru.bradaza.melange.login.auth.storage.AuthConfig
import ru.bradaza.melange.push.PushConfig

class AppConfig @Inject constructor(
	val prefs: Prefs
) : AuthConfig,
	PushConfig {

	private val ONBOARDING = "onBoarding"
	/**
	 * Sets both flags so that isOnboardingComplete holds whichever key it finds.
	 */
	fun onboardingComplete() = prefs.run {
		saveFlag(ONBOARDING, true)
		saveFlag("IS_FAQ_FINISHED", true)
	}

	/**
	 * Either flag is enough, so a stored IS_FAQ_FINISHED alone counts as complete.
	 */
	val isOnboardingComplete: Boolean
		get() = prefs.readFlag(ONBOARDING, false) || prefs.readFlag("IS_FAQ_FINISHED", false)

	private val PHONE = "phone"
	override var phone: String
		get() = prefs.readLine(PHONE, "")!!
		set(value) = prefs.saveLine(PHONE, value)

	private val TOKEN = "RequestManager.TOKEN"
	override var token: String?
		get() = prefs.readLine(TOKEN)
		set(value) = prefs.saveLine(TOKEN, value!!)

	/**
	 * Stored as JSON under "USER" through User.Serializer; a missing entry parses to null and is
	 * returned as User.Empty.
	 */
	override var user: User
		get() = GsonBuilder()
			.registerTypeAdapter(User::class.java, User.Serializer)
			.create()
			.fromJson(prefs.preferences.getString("USER", null), User::class.java)
			?: User.Empty
		set(value) {
			prefs.preferences.edit().putString(
				"USER", GsonBuilder()
					.registerTypeAdapter(User::class.java, User.Serializer)
					.create()
					.toJson(value, User::class.java)
				)
				.apply()
		}

	private val PUSH = "push"
	override var pushToken: String
		get() = prefs.readLine(PUSH, "")!!
		set(value) = prefs.saveLine(PUSH, value)

	private val UPDATE = "update2"
	override var updated: Boolean
		get() = prefs.readFlag(UPDATE, false)
		set(value) = prefs.saveFlag(UPDATE, value)

}
