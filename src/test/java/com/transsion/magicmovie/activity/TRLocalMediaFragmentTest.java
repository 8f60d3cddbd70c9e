/*
 * Exercises the device-media tab of TRMediaCollectActivity with a CreationFixture. Videos written
 * by makeVideo appear in the local grid, and one that is picked and confirmed with the confirm
 * image starts TRVideoEditActivity with its path. The grid also keeps a single item decoration
 * when it is detached and attached again. Each test owns its fixture and stops it in finally.
 */
package com.transsion.magicmovie.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.transsion.magicmovie.CreationFixture;
import com.transsion.magicshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CreationFixture.NoNativeLibraries.class, instrumentedPackages = "com.facebook.soloader")
public class TRLocalMediaFragmentTest {

    @Test
    public void aPickedDeviceVideoOpensTheEditor() throws Exception {
        CreationFixture fixture = new CreationFixture();
        fixture.start();
        try {
            // Two files with different bytes give the grid two entries, and the test expects
            // picked.mp4 at position 1.
            CreationFixture.makeVideo("older.mp4", new byte[]{1});
            String picked = CreationFixture.makeVideo("picked.mp4", new byte[]{2});
            TRMediaCollectActivity activity = Robolectric.buildActivity(TRMediaCollectActivity.class).setup().get();
            activity.findViewById(R.id.local_media_btn).performClick();
            final RecyclerView grid = activity.findViewById(R.id.local_media_view);
            // Waits for the adapter, both items and a view holder at position 1, since the click
            // below needs that row laid out.
            CreationFixture.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2
                    && grid.findViewHolderForAdapterPosition(1) != null);

            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            // The confirm image sends the chosen file to the editor, with its path as MP4_PATH and
            // fromMedia set.
            CreationFixture.click(activity.findViewById(R.id.confirm_image));

            Intent edit = CreationFixture.started(activity, TRVideoEditActivity.class);
            assertEquals(picked, edit.getStringExtra("MP4_PATH"));
            assertTrue(edit.getBooleanExtra("fromMedia", false));
        } finally {
            fixture.stop();
        }
    }

    @Test
    public void theGridKeepsOneSpacingWhenAttachedAgain() throws Exception {
        CreationFixture fixture = new CreationFixture();
        fixture.start();
        try {
            CreationFixture.makeVideo("clip.mp4", new byte[]{1});
            TRMediaCollectActivity activity = Robolectric.buildActivity(TRMediaCollectActivity.class).setup().get();
            activity.findViewById(R.id.local_media_btn).performClick();
            final RecyclerView grid = activity.findViewById(R.id.local_media_view);
            CreationFixture.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1);

            // Removing the grid and adding it back at its old index detaches and attaches it
            // again; a decoration added on each attach would raise the count to 2.
            ViewGroup parent = (ViewGroup) grid.getParent();
            int index = parent.indexOfChild(grid);
            parent.removeView(grid);
            parent.addView(grid, index);

            assertEquals(1, grid.getItemDecorationCount());
        } finally {
            fixture.stop();
        }
    }
}
