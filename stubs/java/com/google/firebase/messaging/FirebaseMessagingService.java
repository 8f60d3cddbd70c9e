/*
 * Stand-in for Firebase's push receiving service (firebase-messaging 17.x, not served): push is
 * not rebuilt here, so messages reach onMessageReceived only from the app itself.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
