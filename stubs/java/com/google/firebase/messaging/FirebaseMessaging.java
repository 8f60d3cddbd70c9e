/*
 * Stand-in for Firebase Cloud Messaging topics (firebase-messaging 17.x, not served): push is not
 * rebuilt here, so a topic subscription always fails.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forException(new IllegalStateException("no push service: " + topic));
    }
}
