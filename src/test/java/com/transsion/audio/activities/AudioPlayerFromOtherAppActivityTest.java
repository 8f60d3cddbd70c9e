/*
 * Opens AudioPlayerFromOtherAppActivity with an ACTION_VIEW file Uri, as another app would, and
 * checks it plays that file, queues the other file in the same folder and moves to it with the
 * next button. The screen is used through its AudioPlayerActivity fields.
 */
package com.transsion.audio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.transsion.audio.R;
import com.transsion.audio.testing.AudioFiles;
import com.transsion.magicvideo.core.MainApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class AudioPlayerFromOtherAppActivityTest {
    @Before
    public void setUp() {
        AudioFiles.resetMusicPlayer();
    }

    @Test
    public void openWithShowsTheTitleAndNextPlaysTheSecondFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File a = AudioFiles.wav(app, "a.wav", 65_000);
        // b.wav is written but never named in the intent; the queue size of 2 below shows the
        // activity picks it up from the same folder.
        AudioFiles.wav(app, "b.wav", 30_000);
        AudioFiles.bindMusicService(app);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(a), app, AudioPlayerFromOtherAppActivity.class);
        try (ActivityController<AudioPlayerFromOtherAppActivity> c =
                     Robolectric.buildActivity(AudioPlayerFromOtherAppActivity.class, intent).setup()) {
            AudioPlayerActivity screen = c.get();
            AudioFiles.await(() -> screen.manager.isPlayingState());
            // The title is the file name without its extension.
            assertEquals("a", screen.titleView.getText().toString());
            assertTrue(screen.manager.isPlayingState());
            assertEquals(2, screen.playListAdapter.getItemCount());
            assertTrue("the album view shows the default cover", screen.albumView.getImageFilterView().getDrawable() != null);

            screen.findViewById(R.id.iv_audio_next).performClick();
            AudioFiles.await(() -> "b".equals(screen.titleView.getText().toString()) && screen.manager.isPlayingState());
            assertEquals("b", screen.titleView.getText().toString());
            // The 30 000 ms duration registered for b.wav in the player shadow is shown as 00:30.
            assertEquals("00:30", screen.durationView.getText().toString());
        }
    }
}
