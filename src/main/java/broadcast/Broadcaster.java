/*
 * Sends an action, with optional extras, as a local broadcast inside this process.
 */
package broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Tells this app's listeners about an account change.
 */
public class Broadcaster {
    /**
     * Only receivers registered with LocalBroadcastManager in this app get it; other apps never
     * see it.
     */
    public static void send(Context context, String action, Bundle bundle) {
        Intent intent = new Intent(action);
        // A null bundle sends the intent with no extras.
        if (bundle != null) intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
