/*
 * Reads system properties through reflection on the hidden android.os.SystemProperties class.
 */
package device;

import android.annotation.SuppressLint;

import java.lang.reflect.Method;

/** Screen facts that the device publishes as system properties. */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static boolean isOledScreen() {
        // Only the exact value 1 means OLED; an unset property reads as 0.
        return getSystemProperty("ro.os.oled_screen", "0").equals("1");
    }

    @SuppressLint("PrivateApi")
    public static String getSystemProperty(String key, String def) {
        // Any reflection failure returns def instead of throwing.
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }
}
