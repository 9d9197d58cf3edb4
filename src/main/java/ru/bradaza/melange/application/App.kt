/*
 * Sets up the app process: forces light mode, builds the dependency graph, injects this
 * Application, starts Firebase, migrates the push token and subscribes to the "android" topic.
 */
package ru.bradaza.melange.application

import android.app.Application
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ru.bradaza.melange.Consts

class App : Application() {

	@Inject
	lateinit var interactor: AppMediator

	override fun onCreate() {
		super.onCreate()
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

		// Must run before inject and before migrationFirebaseToken, since both go through
		// ComponentStorage.root.
		ComponentStorage.start(this)
		ComponentStorage.root.inject(this)
		FirebaseApp.initializeApp(this)
		migrationFirebaseToken()
		Firebase.messaging.subscribeToTopic("android")
	}

	// Fetches and stores a push token if none is saved yet; otherwise re-registers an authorized user.
	private fun migrationFirebaseToken() {
		if (ComponentStorage.root.appConfig.pushToken.isEmpty()) {
			Firebase.messaging.token
				.addOnCompleteListener { task ->
					if (task.exception != null) {
						// A failed fetch is only recorded in Crashlytics and not retried, so
						// pushToken stays empty and the fetch runs again on the next onCreate.
						Firebase.crashlytics.recordException(task.exception!!)
						return@addOnCompleteListener
					}
					if (task.isSuccessful) {
						val token = task.result
						Log.i("FirebasePushToken", token)
						// The repository calls run in a GlobalScope coroutine, so they are not
						// tied to any screen's lifetime.
						GlobalScope.launch(Consts.exceptionPrinter) {
							ComponentStorage.pushComponent.repository().apply {
								updateToken(token)
								// The fresh token is always stored, but sendToken runs only for a
								// logged-in user, meaning a non-empty auth token.
								if (ComponentStorage.root.appConfig.token?.isNotEmpty() == true)
									sendToken()
							}
						}
					}
				}
		} else if (ComponentStorage.root.appConfig.token?.isNotEmpty() == true)
			ComponentStorage.pushComponent.domain().authorized()
	}
}
