/*
 * Drives ConvertActivity's file menu end to end on one converted audio file. The test writes the
 * file under the app's music folder and records it both as a convert record with media id 12 and
 * as a playlist row. It then renames, shares, inspects and deletes the file through the long-press
 * menu. choose opens the menu on the first row and picks an entry by position, and rows forces a
 * layout so view holders exist. Database calls go through AudioFiles.off, conditions are polled
 * with AudioFiles.await, and each step checks the file on disk, both tables and the list on
 * screen.
 */
package com.transsion.playercommon.fileutis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.audio.testing.AudioFiles;
import com.transsion.dbdata.entity.ConvertAudio;
import com.transsion.dbdata.entity.PlayListMedia;
import com.transsion.dbdata.helpder.AudioRoomDatabase;
import com.transsion.magicshow.R;
import com.transsion.magicvideo.core.MainApp;
import com.transsion.tools.activities.ConvertActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import xd.CustomDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class FileOperateUtilsTest {
    @Before
    public void setUp() {
        // Puts the shared music player back in its start state so earlier tests don't leak into
        // this one.
        AudioFiles.resetMusicPlayer();
    }

    static RecyclerView rows(ConvertActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_convert_list);
        // Measuring and laying out by hand at 1000 by 2000 pixels creates and binds view holders,
        // which findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** Long-presses the converted file's row and picks an entry of its menu. */
    static void choose(ConvertActivity screen, int entry) throws Exception {
        // Only the first row is pressed, which works because the list holds just the one file.
        rows(screen).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The long press shows the menu as the newest dialog.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the menu row at that position, passing the same value as its id.
        menu.getListView().performItemClick(null, entry, entry);
        AudioFiles.await(() -> true);
    }

    @Test
    public void aConvertedFileIsRenamedWithItsRowsSharedShownThenDeletedWithItsRecord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_MUSIC), "converted/trip.m4a");
        file.getParentFile().mkdirs();
        // Eight bytes of content are enough for the file to exist and be listed.
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        AudioRoomDatabase db = AudioRoomDatabase.getInstance(app);
        PlayListMedia listed = new PlayListMedia();
        listed.playlist_id = 1;
        listed.media_id = -1;
        listed._data = file.getAbsolutePath();
        listed.name = file.getName();
        // The two inserts are joined with +, so a single expression returns from the
        // AudioFiles.off call.
        AudioFiles.off(() -> db.getConvertAudioDao().insertConvert(new ConvertAudio(12, file.getAbsolutePath(), 1L))
                + db.getPlayListMediaDao().insertMedia(listed));

        // Try-with-resources closes the activity controller at the end, even if a check fails.
        try (ActivityController<ConvertActivity> page = Robolectric.buildActivity(ConvertActivity.class).setup()) {
            ConvertActivity screen = page.get();
            // The list loads asynchronously, so the test waits until the one file appears.
            AudioFiles.await(() -> rows(screen).getAdapter().getItemCount() == 1);

            // Entry 0 opens the rename dialog fragment.
            choose(screen, 0);
            DialogFragment rename = (DialogFragment) screen.getSupportFragmentManager()
                    .findFragmentByTag("rename_dialog_fragment_tag");
            AlertDialog renameDialog = (AlertDialog) rename.getDialog();
            EditText name = renameDialog.findViewById(R.id.et_rename);
            // The name field starts with the file name minus its extension.
            assertEquals("trip", name.getText().toString());
            name.setText("road");
            renameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The extension is kept, so "road" becomes road.m4a in the same folder.
            File renamed = new File(file.getParentFile(), "road.m4a");
            // Waits until both records follow the rename: the playlist row is found by the new
            // path, and the convert record with media id 12 stores that path.
            AudioFiles.await(() -> renamed.getAbsolutePath().equals(
                    AudioFiles.off(() -> db.getPlayListMediaDao().selectByData(renamed.getAbsolutePath()).size() == 1
                            ? db.getConvertAudioDao().getByMediaId(12).data : null)));
            assertTrue(renamed.exists());
            assertFalse(file.exists());
            // The playlist row's name is updated too, not just its path.
            assertEquals("road.m4a", AudioFiles.off(() -> db.getPlayListMediaDao().selectByData(renamed.getAbsolutePath())).get(0).name);
            // The row's label picks up the new name once the list reloads.
            AudioFiles.await(() -> "road.m4a".equals(((TextView) rows(screen).findViewHolderForAdapterPosition(0).itemView).getText().toString()));

            // Entry 1 shares the file through a chooser whose wrapped intent carries the file URI
            // as its stream.
            choose(screen, 1);
            Intent share = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, share.getAction());
            assertEquals(Uri.fromFile(renamed), share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT)
                    .getParcelableExtra(Intent.EXTRA_STREAM));

            // Entry 3 opens the details dialog, a CustomDialog whose list needs the same manual
            // layout.
            choose(screen, 3);
            CustomDialog info = (CustomDialog) ShadowDialog.getLatestDialog();
            RecyclerView details = info.findViewById(R.id.rv_bucket_fragment_info);
            details.measure(0, 0);
            details.layout(0, 0, 1000, 2000);
            assertEquals("Name:", ((TextView) details.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.tv_item_bucket_fragment_info_title)).getText().toString());
            assertEquals("road.m4a", ((TextView) details.findViewHolderForAdapterPosition(0).itemView
                    .findViewById(R.id.tv_item_bucket_fragment_info_content)).getText().toString());
            // The last detail row shows the folder the file sits in.
            assertEquals(file.getParent(), ((TextView) details.findViewHolderForAdapterPosition(details.getAdapter().getItemCount() - 1)
                    .itemView.findViewById(R.id.tv_item_bucket_fragment_info_content)).getText().toString());
            info.dismiss();

            // Entry 2 asks for confirmation before deleting.
            choose(screen, 2);
            CustomDialog confirm = (CustomDialog) ShadowDialog.getLatestDialog();
            assertTrue(confirm.isShowing());
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Confirming removes the convert record for media id 12 as well as the file itself.
            AudioFiles.await(() -> AudioFiles.off(() -> db.getConvertAudioDao().getByMediaId(12)) == null);
            assertNull(AudioFiles.off(() -> db.getConvertAudioDao().getByMediaId(12)));
            assertFalse(renamed.exists());
            AudioFiles.await(() -> rows(screen).getAdapter().getItemCount() == 0);
            // With no rows left, the empty-state text shows.
            assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_convert_empty).getVisibility());
        }
    }
}
