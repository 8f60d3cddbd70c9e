package app.util3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import androidx.annotation.ChecksSdkIntAtLeast;

/**
 * 兼容方法
 */
public class ReceiverCompat {

    /**
     * Register receiver intent.
     *
     * @param context            the context
     * @param receiver           the receiver
     * @param filter             the filter
     * @param needToRegistration the need to registration  true 动态广播设置 RECEIVER_EXPORTED
     * @return the intent
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean needToRegistration) {
        // Missing arguments are logged and nothing is registered. Callers get null, the same as
        // when no sticky intent matches.
        if (context == null || filter == null || receiver == null) {
            Log.e("AndroidTargetCompat", "registerReceiver failed");
            return null;
        }
        // On Android 14 and later, an app targeting it must pass an export flag when registering a
        // receiver at runtime, or registerReceiver throws SecurityException.
        if (isApi34OrLater()) {
            if (needToRegistration) {
                return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            }
        }
        // Before API 34 the two-argument overload is used, and the export flag is not applied.
        return context.registerReceiver(receiver, filter);
    }

    /**
     * Lets lint treat code guarded by this call as running on API 34 or higher.
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    public static boolean isApi34OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }
}
