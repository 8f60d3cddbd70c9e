package client;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The install's client id: made once, kept in the app's preferences.
 */
public class ClientInfoProvider {

    public static ClientInfoProvider instance;

    public final SharedPreferences prefs;

    public ClientInfoProvider(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("client_info", Context.MODE_PRIVATE);
    }

    public static synchronized ClientInfoProvider getInstance(Context context) {
        if (instance == null) {
            instance = new ClientInfoProvider(context);
        }
        return instance;
    }

    public String getClientId() {
        String id = prefs.getString("client_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("client_id", id).apply();
        }
        return id;
    }
}
