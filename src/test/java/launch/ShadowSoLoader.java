package launch;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric gives the app no native library folder, where Fresco's SoLoader looks at start:
 * the short-video app's starts and tests run SoLoader in its own test mode instead (no native
 * code is loaded). Use with instrumentedPackages = "com.facebook.soloader".
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
