/*
 * Passes login events to push handling: login marks push as authorized, and logout calls
 * ComponentStorage.upgrade("") before logging push out.
 */
package ru.bradaza.melange.application

import android.app.Application
import ru.bradaza.melange.login.auth.domain.LoginAppInteractor
import ru.bradaza.melange.push.PushDomain

class AppMediator(
	private val application: Application
) : LoginAppInteractor {

	private var push: PushDomain? = null

	fun setPush(push: PushDomain) {
		this.push = push
	}

	override fun onLogin() {
		// Unless setPush ran first, push comes from ComponentStorage here and is kept for later
		// calls.
		if (push == null) push = ComponentStorage.pushComponent.domain()

		push!!.authorized()
	}

	override fun onLogout() {
		ComponentStorage.upgrade("")
		if (push == null) push = ComponentStorage.pushComponent.domain()

		push!!.logout()
	}
}
