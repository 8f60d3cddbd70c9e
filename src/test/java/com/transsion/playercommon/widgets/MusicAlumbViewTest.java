/*
 * Checks the album view hosted in a real activity. A cover bitmap set on it must end up as the
 * exact bitmap shown by its image view. Switching pause off and on must move the disc image up and
 * back down. The main looper is idled after each step so queued work and animations have run
 * before the view is read.
 */
package com.transsion.playercommon.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import com.transsion.audio.activities.FilterResultActivity;
import com.transsion.audio.testing.AudioFiles;
import com.transsion.magicvideo.core.MainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class MusicAlumbViewTest {
    @Test
    public void theCoverShowsAndTheDiscRisesWhilePlaying() throws Exception {
        // Puts the shared music player back in its starting state so playback left over from an
        // earlier test cannot affect the pause handling.
        AudioFiles.resetMusicPlayer();
        try (ActivityController<FilterResultActivity> page = Robolectric.buildActivity(FilterResultActivity.class).setup()) {
            MusicAlumbView view = new MusicAlumbView(page.get());
            page.get().addContentView(view, new ViewGroup.LayoutParams(600, 600));
            Bitmap cover = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            view.setCoverImg(cover);
            ShadowLooper.idleMainLooper();
            // assertSame demands the very Bitmap object passed in, not an equal copy.
            assertSame(cover, ((BitmapDrawable) view.getImageFilterView().getDrawable()).getBitmap());

            view.setPause(false);
            // The test gives the slide 400 ms of looper time to finish; the 0.5 tolerance absorbs
            // float rounding in the final translation.
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
            assertEquals(-view.offsetDistance, view.circleImage.getTranslationY(), 0.5f);
            view.setPause(true);
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
            assertEquals(0f, view.circleImage.getTranslationY(), 0.5f);
        }
    }
}
