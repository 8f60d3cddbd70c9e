/*
 * Covers how PalmUtils.createAuthIntent picks the package that receives the account-auth action.
 * It reads the palm_sdk_version meta-data of installed packages and the host_palm_app global
 * setting. In these tests, passing true yields only the account app or null, while passing false
 * yields the settings host. The host_mode extra is set only when the host is the target.
 */
package app.palm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A client app looks for the account host: the account app when its SDK is new enough, else the
 * host named in the system settings, in host mode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PalmUtilsTest {
    /**
     * Installs a shadow package whose application meta-data carries the given SDK version;
     * installing the same name again replaces the earlier entry.
     */
    static void install(Application app, String pkg, String sdkVersion) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("palm_sdk_version", sdkVersion);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void authIntentFindsTheHostWithANewEnoughSdk() {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "tech.palm.id", "1.0.0.3");
        install(app, "com.example.host", "1.0.0.4");
        Settings.Global.putString(app.getContentResolver(), "host_palm_app", "com.example.host");

        Intent intent = PalmUtils.createAuthIntent(app, false);
        assertEquals("intent.action.PALM_ACCOUNT_AUTH", intent.getAction());
        assertEquals("com.example.host", intent.getPackage());
        assertTrue(intent.getBooleanExtra("host_mode", false));
        // With true the settings host is not used, and the old account app leaves nothing to
        // target.
        assertNull(PalmUtils.createAuthIntent(app, true));

        install(app, "tech.palm.id", "1.0.0.5");
        intent = PalmUtils.createAuthIntent(app, true);
        assertEquals("tech.palm.id", intent.getPackage());
        assertEquals(false, intent.getBooleanExtra("host_mode", true));
    }

    @Test
    public void aTwoDigitSdkPartCountsAsNewer() {
        Application app = RuntimeEnvironment.getApplication();
        install(app, "com.example.host", "1.0.0.10");
        Settings.Global.putString(app.getContentResolver(), "host_palm_app", "com.example.host");
        assertEquals("com.example.host", PalmUtils.createAuthIntent(app, false).getPackage());

        install(app, "tech.palm.id", "1.0.0.10");
        // The account app at the same version is now accepted too.
        assertEquals("tech.palm.id", PalmUtils.createAuthIntent(app, true).getPackage());
    }
}
