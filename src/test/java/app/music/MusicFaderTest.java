/*
 * Checks the linear volume ramp of MusicFader.FadeCurve, which goes from a start volume to a
 * target over a duration that begins at a start time. run is left empty because only volumeAt is
 * examined.
 */
package app.music;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MusicFaderTest {
    @Test
    public void fadeCurvesStartAtTheirFromVolumeAndStopAtTheirTarget() {
        MusicFader fader = new MusicFader();
        MusicFader.FadeCurve in = fader.new FadeCurve(0f, 1f, 1000, 5000) {
            @Override
            public void run() {
            }
        };
        assertEquals(0f, in.volumeAt(5000), 0f);
        // 5500 lies halfway through the 1000 ms span that starts at 5000, so the volume is 0.5.
        assertEquals(0.5f, in.volumeAt(5500), 0.0001f);
        assertEquals(1f, in.volumeAt(6000), 0f);
        assertEquals("past its span the curve holds the target", 1f, in.volumeAt(9000), 0f);

        MusicFader.FadeCurve out = fader.new FadeCurve(1f, 0f, 2000, 0) {
            @Override
            public void run() {
            }
        };
        assertEquals(1f, out.volumeAt(0), 0f);
        // With 1500 of 2000 ms gone, the volume is 1 - 0.75 = 0.25.
        assertEquals(0.25f, out.volumeAt(1500), 0.0001f);
        assertEquals(0f, out.volumeAt(2500), 0f);
        // Stops the fader's handler thread so it does not outlive the test.
        fader.handlerThread.quit();
    }
}
