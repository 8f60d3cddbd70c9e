/*
 * Stand-in for Firebase Instance ID (firebase-iid 17.x, not served): push is not rebuilt here, so
 * this device never gets a push token.
 */
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** No push service: no token. */
    public String getToken() {
        return null;
    }
}
