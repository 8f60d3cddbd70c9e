/*
 * Exercises FilterDialog inside a BaseActivity host against a fake media library. The first test
 * registers two audio files in different folders and walks the dialog's four rows: a duration
 * choice lands in MMKV and the row summary, the memo's folder is hidden on the bucket page,
 * FilterResultActivity lists the hidden file, and dismissal must run the dismiss callback and send
 * one tracked event. The second test checks the dialog fragment survives an activity recreate.
 */
package com.transsion.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;
import com.transsion.audio.activities.FilterResultActivity;
import com.transsion.audio.testing.AudioFiles;
import com.transsion.audio.testing.MediaStoreProvider;
import com.transsion.magicvideo.core.MainApp;
import com.transsion.playercommon.activities.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.common.EventTracker;
import dialogs.PagedDialog;
import filter.FilterSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class FilterDialogTest {
    static void clickRow(View page, int listId, int position, int childId) {
        RecyclerView list = page.findViewById(listId);
        // Robolectric does not lay views out by itself, so the list is measured and laid out here
        // to create view holders; without it findViewHolderForAdapterPosition returns null. A
        // childId of 0 clicks the whole row instead of a child view.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    @Test
    public void filterChoicesAreStoredAndTheHiddenAudioIsListed() throws Exception {
        AudioFiles.resetMusicPlayer();
        Application app = RuntimeEnvironment.getApplication();
        File song = AudioFiles.wav(app, "song.wav", 65_000);
        // The memo is a copy of the song placed in music/rec, so the two files sit in different
        // folders and get different bucket ids from the parent path's hash.
        File memo = new File(app.getFilesDir(), "music/rec/memo.wav");
        memo.getParentFile().mkdirs();
        java.nio.file.Files.copy(song.toPath(), memo.toPath());
        MediaStoreProvider.clear();
        MediaStoreProvider.add(MediaStoreProvider.audios, 1, song, 65_000);
        MediaStoreProvider.add(MediaStoreProvider.audios, 2, memo, 10_000);
        // Registering the provider under the MediaStore authority makes the app's media queries
        // read the rows added above.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        int[] filterEvents = new int[1];
        // Counts events tracked under id 1073 so the end of the test can check how many closing
        // the dialog sent.
        EventTracker.getInstance().addObserver((id, args) -> filterEvents[0]++, 1073);

        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class);
        host.get().setTheme(R.style.AudioPlayerTheme);
        host.setup();
        boolean[] dismissed = new boolean[1];
        FilterDialog filter = new FilterDialog(host.get(), () -> dismissed[0] = true);
        filter.show();
        // The adapter is filled after background work, so the test waits for it before looking up
        // the dialog fragment by its tag.
        AudioFiles.await(() -> filter.filterAdapter != null);
        PagedDialog dialog = (PagedDialog) host.get().getSupportFragmentManager().findFragmentByTag("FilterDialog");
        assertEquals(4, filter.filterAdapter.getItemCount());

        clickRow(dialog.container, R.id.rv_filter_list, 1, 0);
        AlertDialog durations = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Choosing the second duration stores index 1 and shows that option's text as row 1's
        // summary.
        durations.getListView().performItemClick(null, 1, 1);
        assertEquals(1, MMKV.defaultMMKV().decodeInt("filter_duration"));
        assertEquals(filter.durationOptions[1], filter.filterAdapter.getItem(1).summary);

        clickRow(dialog.container, R.id.rv_filter_list, 2, 0);
        // Waits until both folders are listed; the toggle at bucket position 1 is expected to hit
        // the memo's folder, as the assertions after it check.
        AudioFiles.await(() -> filter.bucketAdapter.getItemCount() == 2);
        clickRow(dialog.container, R.id.rv_filter_bucket_list, 1, R.id.tv_bucket_toggle);
        assertTrue(FilterSettings.isBucketHidden(memo.getParent()));
        assertFalse(FilterSettings.isBucketHidden(song.getParent()));

        // Back returns from the bucket page to the main list before row 3 is clicked.
        dialog.container.findViewById(R.id.iv_back).performClick();
        clickRow(dialog.container, R.id.rv_filter_list, 3, 0);
        Intent hiddenPage = shadowOf(app).getNextStartedActivity();
        assertEquals(FilterResultActivity.class.getName(), hiddenPage.getComponent().getClassName());
        // Robolectric only records the start, so the result activity is built from the captured
        // intent.
        try (ActivityController<FilterResultActivity> result = Robolectric.buildActivity(FilterResultActivity.class, hiddenPage).setup()) {
            AudioFiles.await(() -> result.get().adapter.getItemCount() == 1);
            assertEquals("memo.wav", result.get().adapter.getItem(0).displayName);
        }

        dialog.dismiss();
        AudioFiles.await(() -> dismissed[0]);
        assertTrue(dismissed[0]);
        assertEquals("closing the filters asks the play queue to apply them", 1, filterEvents[0]);
        host.close();
    }

    @Test
    public void theFilterDialogComesBackAfterARotation() {
        ActivityController<BaseActivity> host = Robolectric.buildActivity(BaseActivity.class);
        host.get().setTheme(R.style.AudioPlayerTheme);
        host.setup();
        new FilterDialog(host.get(), () -> { }).show();
        ShadowLooper.idleMainLooper();

        host.recreate();
        ShadowLooper.idleMainLooper();

        PagedDialog dialog = (PagedDialog) host.get().getSupportFragmentManager().findFragmentByTag("FilterDialog");
        assertNotNull(dialog.container.findViewById(R.id.rv_filter_list));
        host.close();
    }
}
