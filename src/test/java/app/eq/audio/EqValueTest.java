/*
 * Tests equalizer state under Robolectric, with MMKV initialised in each test. DolbyAudioEqValue
 * must survive a save and load with its presets and index unchanged. EqSetting and VideoEqManager
 * must release their previous Equalizer when initialised again. Enabling EqSetting with no loaded
 * values must neither throw nor switch it on. PlayerConfig2.enabled is a shared static, so each
 * test sets it when it matters, and the last test restores false in a finally block.
 */
package app.eq.audio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.audiofx.Equalizer;

import com.tencent.mmkv.MMKV;

import app.analytics.PlayerConfig2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EqValueTest {
    @Test
    public void dolbyPresetsAreSavedAndReadBackWithoutBeingRemapped() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        DolbyAudioEqValue values = new DolbyAudioEqValue();
        // Marking preset 0 with 42 makes a load that rebuilt the defaults fail the comparison.
        values.presets.get(0)[3] = 42;
        values.setPresetIndex(5);
        DolbyAudioEqValue.save(values);
        DolbyAudioEqValue read = DolbyAudioEqValue.load();
        assertEquals(5, read.getPresetIndex());
        assertEquals(values.presets.size(), read.presets.size());
        assertArrayEquals(values.presets.get(0), read.presets.get(0));
        // After loading, the active preset is preset 5, matching the saved index, and preset 5
        // itself is unchanged.
        assertArrayEquals(values.presets.get(5), read.getActivePreset());
        assertArrayEquals(values.presets.get(5), read.presets.get(5));
    }

    @Test
    public void musicEffectsAreReleasedOnASecondInitAndGetTheBassBoostStrength() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        PlayerConfig2.enabled = false;
        EqSetting.init(7);
        // The first instance is kept so it can be probed after the second init.
        Equalizer first = EqSetting.equalizer;
        EqSetting.init(7);
        // A released audio effect throws IllegalStateException on hasControl, so this shows the
        // second init released the first Equalizer.
        assertThrows(IllegalStateException.class, first::hasControl);
        EqSetting.setBassBoost((short) 600);
        // The strength of 600 is read back exactly.
        assertEquals(600, EqSetting.bassBoost.getRoundedStrength());
    }

    @Test
    public void videoEffectsAreReleasedForANewSession() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        VideoEqManager.init(7);
        Equalizer first = VideoEqManager.equalizer;
        // A different session, 8, still releases the effects created for session 7.
        VideoEqManager.init(8);
        assertThrows(IllegalStateException.class, first::hasControl);
    }

    @Test
    public void enablingBeforeTheValuesAreLoadedDoesNotCrash() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        PlayerConfig2.enabled = true;
        // Nulling mValues puts EqSetting in the not-yet-loaded state.
        EqSetting.mValues = null;
        try {
            EqSetting.setEnabled(true);
        } finally {
            PlayerConfig2.enabled = false;
        }
        // EqSetting must stay disabled, because there were no values to enable.
        assertEquals(false, EqSetting.isEnabled());
    }
}
