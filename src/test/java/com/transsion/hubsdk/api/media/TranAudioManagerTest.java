/*
 * Checks that TranAudioManager hands out a TranAospAudioManager for VERSION_33241, and that effect
 * settings made through one manager are read back by a second new manager. The settings are the 20
 * graphic EQ band gains, the dialog enhancer switch and the DS switch. This shows the state lives
 * outside any single manager instance.
 */
package com.transsion.hubsdk.api.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.transsion.hubsdk.aosp.media.TranAospAudioManager;
import com.transsion.hubsdk.common.version.TranVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TranAudioManagerTest {
    @Test
    public void eqCallsRunThroughTheAospAdapterAndReadBack() {
        // Twenty band gains, compared element by element when read back.
        int[] gains = {50, 50, 50, 50, 0, 0, 0, 0, -30, -30, -30, -30, 0, 0, 0, 0, 0, 0, 0, 0};
        TranAudioManager manager = new TranAudioManager();
        assertTrue(manager.getService(TranVersion.Core.VERSION_33241) instanceof TranAospAudioManager);
        // DS reads off before anything has been set.
        assertFalse(manager.getDsOn());
        manager.setGeqBandGains(gains);
        manager.setDialogEnhancerAmount(300);
        manager.setDialogEnhancerEnabled(true);
        // The DS switch is set on the service object directly, not through the manager's own
        // methods.
        manager.getService(TranVersion.Core.VERSION_33241).setDsOn(true);

        // A second manager, as EqSetting.isDsOn makes one per call, reads the same effects.
        TranAudioManager other = new TranAudioManager();
        assertArrayEquals(gains, other.getService(TranVersion.Core.VERSION_33241).getGeqBandGains());
        assertTrue(other.getDialogEnhancerEnabled());
        assertTrue(other.getDsOn());
    }
}
