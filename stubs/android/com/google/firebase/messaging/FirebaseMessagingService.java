// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging, not served here).
// A plain Service: nothing delivers tokens to it unless a caller invokes onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
