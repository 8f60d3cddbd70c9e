package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import ads.AdSwitch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceInfoTest {

    @After
    public void switchOff() {
        AdSwitch.getInstance().setEnabled(false);
    }

    @Test
    public void connectionTypeFollowsTheAdSwitch() {
        Context context = RuntimeEnvironment.getApplication();
        int deviceType = DeviceInfo.getConnectionType(context);
        assertNotEquals(3, deviceType);

        AdSwitch.getInstance().setEnabled(true);
        assertEquals(3, DeviceInfo.getConnectionType(context));

        AdSwitch.getInstance().setEnabled(false);
        assertEquals(deviceType, DeviceInfo.getConnectionType(context));
    }
}
