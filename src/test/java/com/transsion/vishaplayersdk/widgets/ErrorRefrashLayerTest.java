/*
 * Exercises ErrorRefrashLayer inside a Robolectric activity: the tip text chosen for each error
 * type and code, the retry button, and the mobile-data countdown that retries by itself. Each
 * layer is set up through show, which installs a listener recording every retry type in retries
 * and makes the layer the activity's content. MMKV is initialised before each test. After each
 * test, ShadowMMKV's values and PlayHandler's static mShowMobileData flag are reset, so one test's
 * stored state does not reach the next.
 */
package com.transsion.vishaplayersdk.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.tencent.mmkv.MMKV;
import com.transsion.magicshow.R;
import com.transsion.vishaplayersdk.gsyplayer.video.PlayHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import testing.ShadowMMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The online player's error layer: its message per error, the retry button and the mobile-data countdown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorRefrashLayerTest {
    /**
     * Holds retry types in the order the layer reported them. JUnit creates a new instance for
     * each test method, so every test starts with an empty list.
     */
    private final List<Integer> retries = new ArrayList<>();

    /** As the video player's start does; an earlier test in the same run may not have. */
    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // A finished countdown sets this singleton flag to false, as the countdown test asserts,
        // so it is put back to true here.
        PlayHandler.getInstance().mShowMobileData = true;
        ShadowMMKV.values.clear();
    }

    /**
     * exit is left empty because no test checks it; only retry calls are recorded.
     */
    private ErrorRefrashLayer show(Activity activity, ErrorRefrashLayer layer) {
        layer.setRefrashListener(new ErrorRefrashLayer.RefrashListener() {
            @Override
            public void retry(int type) {
                retries.add(type);
            }

            @Override
            public void exit(int type) {
            }
        });
        activity.setContentView(layer);
        return layer;
    }

    @Test
    public void retryButtonRetriesAndHidesTheLayer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Type 1000 with code "110103" is expected to show the error_zone text. Any other code,
        // such as "42", is formatted into error_play_code.
        assertEquals(activity.getString(R.string.error_zone), new ErrorRefrashLayer(activity, 1000, "110103").tipView.getText().toString());
        assertEquals(activity.getString(R.string.error_play_code, "42"), new ErrorRefrashLayer(activity, 1000, "42").tipView.getText().toString());
        ErrorRefrashLayer layer = show(activity, new ErrorRefrashLayer(activity, 1002));
        assertEquals(activity.getString(R.string.eror_no_net), layer.tipView.getText().toString());
        // For type 1002 the mobile-data reminder row stays hidden; the next test shows it visible
        // for type 1001.
        assertEquals(View.GONE, layer.remindView.getVisibility());

        layer.refreshView.performClick();

        assertEquals(List.of(1002), retries);
        assertEquals(View.GONE, layer.getVisibility());
    }

    @Test
    public void mobileDataCountdownRetriesOnItsOwn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ErrorRefrashLayer layer = show(activity, new ErrorRefrashLayer(activity, 1001));
        assertEquals(View.VISIBLE, layer.remindView.getVisibility());
        // Ticking the box is expected to store true under "moble_remind". A later layer reads that
        // value back as its checked state.
        layer.remindCheckBox.performClick();
        assertEquals(true, ShadowMMKV.values.get("moble_remind"));

        // After 5 seconds the label no longer reads the 10-second text and no retry has fired.
        // Another 7 seconds, 12 in all, must be enough for the countdown to retry with type 1001
        // on its own.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(activity.getString(R.string.error_resume_sec, 10).equals(layer.refreshView.getText().toString()));
        assertTrue(retries.isEmpty());

        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertEquals(List.of(1001), retries);
        assertFalse(PlayHandler.getInstance().mShowMobileData);
        // A new type-1001 layer is expected to start with the box ticked, taken from the value
        // stored above.
        assertTrue(new ErrorRefrashLayer(activity, 1001).remindCheckBox.isChecked());
    }

    @Test
    public void playTappedDuringTheMobileDataCountdownRetriesOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ErrorRefrashLayer layer = show(activity, new ErrorRefrashLayer(activity, 1001));
        // The user taps play two seconds into the countdown. Idling 12 more seconds must not let
        // the countdown add a second retry, so exactly one 1001 is recorded.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        layer.refreshView.performClick();
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);

        assertEquals(List.of(1001), retries);
    }
}
