package sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the vendor's analytics SDK (not public): init and reportCode only log.
 */
public class PalmIdSdk {
    public static void init(Context context, String name, int appId, boolean debug, boolean upload) {
        Log.d("PalmIdSdk", "init " + name + " " + appId);
    }

    public static void reportCode(short type, long code) {
        Log.d("PalmIdSdk", "reportCode " + type + " " + code);
    }
}
