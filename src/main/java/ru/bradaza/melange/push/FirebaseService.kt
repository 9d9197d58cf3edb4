/*
 * Receives the push tokens Firebase Cloud Messaging issues and hands each one to PushDomain.
 */
package ru.bradaza.melange.push

import com.google.firebase.messaging.FirebaseMessagingService
import javax.inject.Inject
import ru.bradaza.melange.application.ComponentStorage

class FirebaseService : FirebaseMessagingService() {

    @Inject
    lateinit var domain: PushDomain

    override fun onCreate() {
        super.onCreate()
        // Injection has to come before any callback, because onNewToken reads the lateinit domain.
        ComponentStorage.pushComponent.inject(this)
    }

    override fun onNewToken(token: String) {
        domain.newToken(token)
    }
}
