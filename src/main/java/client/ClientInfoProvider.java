/*
 * Gives the last position the system already knows, as text with longitude first, and "" when
 * there is none or access is denied.
 */
package client;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** The client's last known position, as "longitude,latitude" ("" when unknown or not allowed). */
public class ClientInfoProvider {
    private final Context context;

    /**
     * Keeps only the application context.
     */
    private ClientInfoProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Makes a new provider on every call.
     */
    public static ClientInfoProvider getInstance(Context context) {
        return new ClientInfoProvider(context);
    }

    @SuppressLint("MissingPermission")
    public String getClientId() {
        try {
            // The passive provider requests no new fix; it returns a location already obtained for
            // another requester, or null.
            Location location = context.getSystemService(LocationManager.class)
                    .getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            // For example longitude 13.4 and latitude 52.5 give "13.4,52.5".
            return location == null ? "" : location.getLongitude() + "," + location.getLatitude();
        } catch (Exception e) {
            return "";
        }
    }
}
