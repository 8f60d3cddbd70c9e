/*
 * Walks the video-to-audio flow end to end with a fake media store and shadowed media extractor. A
 * video is picked in the select screen, converted, and announced by a sheet. The sheet leads to
 * the convert list, whose entry opens the audio player. Each next screen is built from the intent
 * the previous one started. Since Robolectric neither lays out lists nor waits for background
 * work, the tests lay out RecyclerViews by hand and poll with AudioFiles.await. Two further tests
 * rebuild the select screen and check that the chosen video and an open dialog come back.
 */
package com.transsion.tools.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.audio.activities.AudioPlayerActivity;
import com.transsion.audio.testing.AudioFiles;
import com.transsion.audio.testing.MediaStoreProvider;
import com.transsion.dbdata.entity.ConvertAudio;
import com.transsion.dbdata.helpder.AudioRoomDatabase;
import com.transsion.magicshow.R;
import com.transsion.magicvideo.activities.VideoConvertAudioSheetDialogActivity;
import com.transsion.magicvideo.core.MainApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import dialogs.CustomDialogBuilder;
import permission.PermissionFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class SelectVideoMainActivityTest {
    @Before
    public void setUp() {
        // Resets the shared music player so state left by other tests cannot leak into the player
        // screen opened at the end.
        AudioFiles.resetMusicPlayer();
    }

    @Test
    public void aSelectedVideoIsConvertedAnnouncedListedAndPlays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = new File(app.getFilesDir(), "videos/trip.mp4");
        video.getParentFile().mkdirs();
        // A tiny stub file gives the video a real path on disk; the media content itself comes
        // from the extractor shadow below.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // ShadowMediaExtractor reports these two tracks for the path, a 320×240 AVC video track
        // and a 44,100 Hz stereo AAC audio track, so conversion can read audio without real media.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()),
                MediaFormat.createVideoFormat("video/avc", 320, 240), new byte[64]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), new byte[4096]);
        // The fake media store is emptied and given one video with id 12, so the list shows
        // exactly one row; registering it under MediaStore.AUTHORITY routes media queries to it.
        MediaStoreProvider.clear();
        MediaStoreProvider.add(MediaStoreProvider.videos, 12, video, 90_000);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Granting READ_MEDIA_VIDEO gives the app the media permission that reading the video list
        // can require.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_VIDEO);

        try (ActivityController<SelectVideoMainActivity> select = Robolectric.buildActivity(SelectVideoMainActivity.class).setup()) {
            SelectVideoMainActivity screen = select.get();
            // Nothing is selected yet, so convert starts disabled.
            assertFalse(screen.startConvertButton.isEnabled());
            PermissionFragment list = (PermissionFragment) screen.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container);
            // The list fills after the screen opens, so the test waits until the adapter holds its
            // one row.
            AudioFiles.await(() -> list.adapter.getItemCount() == 1);
            RecyclerView rows = list.getView().findViewById(R.id.rv_video_list);
            // Robolectric does not lay out views by itself, so the RecyclerView is measured and
            // laid out by hand to create a view holder for row 0.
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertTrue(screen.startConvertButton.isEnabled());
            // One row selected: the button turns on and the badge reads 1.
            assertEquals("1", screen.badgeView.getText().toString());
            screen.startConvertButton.performClick();
            assertTrue(screen.isFinishing());
        }
        // A one-element array lets the lambda hand back the intent it found, since lambdas can
        // capture only effectively final locals.
        Intent[] sheetIntent = new Intent[1];
        // The sheet activity is started some time after the click, so the next started activity is
        // polled for rather than read once.
        AudioFiles.await(() -> (sheetIntent[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(VideoConvertAudioSheetDialogActivity.class.getName(), sheetIntent[0].getComponent().getClassName());
        // The database query runs off the main thread through AudioFiles.off, as Room rejects
        // main-thread queries by default; the row for media id 12 holds the output path.
        ConvertAudio row = AudioFiles.off(() -> AudioRoomDatabase.getInstance(app).getConvertAudioDao().getByMediaId(12));
        File audio = new File(row.data);
        // The output keeps the video's base name with an .m4a extension and must not be empty.
        assertEquals("trip.m4a", audio.getName());
        assertTrue(audio.length() > 0);

        try (ActivityController<VideoConvertAudioSheetDialogActivity> sheet =
                     Robolectric.buildActivity(VideoConvertAudioSheetDialogActivity.class, sheetIntent[0]).setup()) {
            // The sheet names the converted file.
            TextView content = sheet.get().sheet.findViewById(R.id.tv_content);
            assertEquals("trip.m4a", content.getText().toString());
            // The detail button must lead to ConvertActivity, checked below.
            sheet.get().sheet.findViewById(R.id.btn_detail).performClick();
        }
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(ConvertActivity.class.getName(), detail.getComponent().getClassName());

        try (ActivityController<ConvertActivity> page = Robolectric.buildActivity(ConvertActivity.class, detail).setup()) {
            // The list view and its adapter may not exist yet, so each poll guards against null
            // before counting rows.
            AudioFiles.await(() -> {
                RecyclerView list = page.get().findViewById(R.id.rv_convert_list);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
            });
            RecyclerView list = page.get().findViewById(R.id.rv_convert_list);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            TextView entry = (TextView) list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("trip.m4a", entry.getText().toString());
            // Tapping the converted entry must start the audio player.
            entry.performClick();
            Intent play = shadowOf(app).getNextStartedActivity();
            assertEquals(AudioPlayerActivity.class.getName(), play.getComponent().getClassName());
        }
    }

    @Test
    public void theSelectionOutlivesARotation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = new File(app.getFilesDir(), "videos/walk.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        MediaStoreProvider.clear();
        MediaStoreProvider.add(MediaStoreProvider.videos, 14, video, 60_000);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_VIDEO);

        try (ActivityController<SelectVideoMainActivity> select = Robolectric.buildActivity(SelectVideoMainActivity.class).setup()) {
            PermissionFragment list = (PermissionFragment) select.get().getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container);
            AudioFiles.await(() -> list.adapter.getItemCount() == 1);
            RecyclerView rows = list.getView().findViewById(R.id.rv_video_list);
            rows.measure(0, 0);
            rows.layout(0, 0, 1000, 2000);
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertTrue(select.get().startConvertButton.isEnabled());

            // recreate destroys and rebuilds the activity as a configuration change does, so the
            // selection must carry over into the new instance.
            select.recreate();
            SelectVideoMainActivity screen = select.get();
            // The selection may be restored after the list reloads, so the button state is awaited
            // rather than read at once.
            AudioFiles.await(() -> screen.startConvertButton.isEnabled());
            assertTrue(screen.startConvertButton.isEnabled());
            assertEquals("1", screen.badgeView.getText().toString());
        }
    }

    @Test
    public void theConvertDialogComesBackAfterARotation() {
        try (ActivityController<SelectVideoMainActivity> select = Robolectric.buildActivity(SelectVideoMainActivity.class).setup()) {
            // The dialog is shown under a known tag so it can be found by that tag after the
            // rebuild.
            new CustomDialogBuilder(select.get(), "select_convert_videos_tag", R.layout.convert_video_dialog_list).show();
            ShadowLooper.idleMainLooper();

            select.recreate();
            ShadowLooper.idleMainLooper();

            // The fragment manager brings back the DialogFragment under the same tag, and its view
            // must contain the list again.
            DialogFragment dialog = (DialogFragment) select.get().getSupportFragmentManager().findFragmentByTag("select_convert_videos_tag");
            assertNotNull(dialog.getView().findViewById(R.id.rv_select_list));
        }
    }
}
