/*
 * Reads the SIM operator code from the telephony service; it returns an empty string when the app
 * context, the service or the code is missing.
 */
package og;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.transsion.palmsdk.PalmID;

/**
 * The SIM's operator (MCC + MNC), empty when unknown.
 */
public class SimUtils {
    public static String getSimOperator() {
        Context context = PalmID.getAppContext();
        if (context == null) return "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimOperator() != null ? tm.getSimOperator() : "";
    }
}
