/*
 * Static entry point that returns a new SmsRetrieverClientImpl bound to the given activity on
 * every call.
 */
package smsretriever;

import android.app.Activity;

import androidx.annotation.NonNull;

import smsinternal.SmsRetrieverClientImpl;

public final class SmsRetriever {
    @NonNull
    public static SmsRetrieverClient create(@NonNull Activity activity) {
        return new SmsRetrieverClientImpl(activity);
    }
}
