/*
 * Checks that InitConfigManager stores a RemoteConfig and reads its fields back through its
 * getters, and that the getters return defaults when nothing was saved. The Robolectric
 * application is handed to AppContextHolder before each test.
 */
package initconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velrolix.core.config.RemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.context.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InitConfigManagerTest {

    @Before
    public void holdContext() {
        // Runs before every test, so the context is in place before any InitConfigManager call.
        AppContextHolder.setAppContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedConfigIsReadBackByTheGetters() {
        RemoteConfig config = new RemoteConfig();
        config.enableSample = true;
        config.appKey = "key-1";
        config.status = 2;
        config.host = "host-1";
        config.region = "region-1";
        InitConfigManager.saveConfig(config);

        // The getters use other names than the fields: appKey comes back from getConfigText,
        // status from getConfigCount, host from getConfigId and region from getConfigLabel.
        assertTrue(InitConfigManager.isEnabled());
        assertEquals("key-1", InitConfigManager.getConfigText());
        assertEquals(2, InitConfigManager.getConfigCount());
        assertEquals("host-1", InitConfigManager.getConfigId());
        assertEquals("region-1", InitConfigManager.getConfigLabel());
    }

    @Test
    public void withoutASavedConfigTheGettersGiveDefaults() {
        // Expects nothing saved by the other test to remain here, so false, an empty string and 0
        // come back.
        assertFalse(InitConfigManager.isEnabled());
        assertEquals("", InitConfigManager.getConfigText());
        assertEquals(0, InitConfigManager.getConfigCount());
    }
}
