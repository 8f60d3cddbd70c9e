/*
 * Builds the app's Google sign-in options (default sign-in plus e-mail and profile) and hands out
 * sign-in clients that use them.
 */
package com.transsion.magicmovie.manager;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** Google sign-in options of the app, set up at start; the client signs in and out. */
public final class GoogleSignInHelper {
    private static GoogleSignInOptions options;

    private GoogleSignInHelper() {
    }

    public static void init(Context context) {
        options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build();
    }

    public static GoogleSignInClient getSignInClient(Context context) {
        // Builds the options on first use if init was not called; init ignores its context, so any
        // context works here.
        if (options == null) init(context);
        return GoogleSignIn.getClient(context, options);
    }
}
