/*
 * Checks two DeviceInfo results under Robolectric. The device id is derived from ANDROID_ID
 * without equalling it, and the first value is kept after ANDROID_ID changes. On a Wi-Fi network
 * the connection type is 2, and it is 3 while AdSwitch is enabled.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ads.AdSwitch;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceInfoTest {
    @Test
    public void deviceIdIsTheEncryptedAndroidIdCachedAndAdsForceConnectionType() {
        Application app = RuntimeEnvironment.getApplication();
        // A known ANDROID_ID is set in the shadowed secure settings before the first call.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        String id = DeviceInfo.getDeviceId(app);
        assertFalse(id.isEmpty());
        // A non-empty id that differs from the raw ANDROID_ID shows the value is transformed
        // before it is returned.
        assertNotEquals("a1b2c3d4e5f60718", id);
        // Changing ANDROID_ID afterwards leaves the result unchanged, so the first id is the one
        // returned.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "ffffffffffffffff");
        assertEquals(id, DeviceInfo.getDeviceId(app));

        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network Wi-Fi as its only transport.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        assertEquals(2, DeviceInfo.getConnectionType(app));
        AdSwitch.getInstance().setEnabled(true);
        // The same Wi-Fi network reports 3 with ads enabled and 2 again once disabled, so the
        // switch is read on every call. The switch is left disabled at the end.
        assertEquals(3, DeviceInfo.getConnectionType(app));
        AdSwitch.getInstance().setEnabled(false);
        assertEquals(2, DeviceInfo.getConnectionType(app));
    }
}
