/*
 * Stand-in for Firebase's token-refresh service (firebase-iid 17.x, not served): push is not
 * rebuilt here, so nothing calls onTokenRefresh but the app itself.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
