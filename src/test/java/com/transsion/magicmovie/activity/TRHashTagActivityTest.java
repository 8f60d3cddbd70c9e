/*
 * Checks that the hashtag picker lists the tags offered by a CreationFixture server, keeps a pick
 * passed in through selectedTagIds, caps the selection at five and returns the picked ids and
 * names as its result. The fixture owns the server and is stopped in finally, so a failed
 * assertion does not leave it running.
 */
package com.transsion.magicmovie.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.transsion.magicmovie.CreationFixture;
import com.transsion.magicshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CreationFixture.NoNativeLibraries.class, instrumentedPackages = "com.facebook.soloader")
public class TRHashTagActivityTest {

    @Test
    public void atMostFiveOfTheBackendsTagsArePicked() throws Exception {
        CreationFixture fixture = new CreationFixture();
        fixture.start();
        try {
            // Seven tags, enough that a sixth pick can be refused; the assertions read position p
            // as carrying id p+1, so id 2 is food at position 1.
            for (String tag : new String[]{"dance", "food", "travel", "football", "music", "funny", "cars"}) {
                fixture.server.create.addTag(tag);
            }
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TRHashTagActivity.class)
                    .putIntegerArrayListExtra("selectedTagIds", new ArrayList<>(Arrays.asList(2)));
            TRHashTagActivity activity = Robolectric.buildActivity(TRHashTagActivity.class, intent).setup().get();
            RecyclerView list = activity.findViewById(R.id.tagRecycleView);
            // Waits until all seven rows are loaded and the last one has a view holder, since box
            // needs holders for every position up to 6.
            CreationFixture.waitFor(() -> list.getAdapter().getItemCount() == 7 && list.findViewHolderForAdapterPosition(6) != null);
            assertTrue("the earlier pick stays", box(list, 1).isChecked());

            // Positions 0, 2, 3 and 4 added to the earlier pick at 1 make five, the cap, which
            // disables the unpicked box at position 5.
            for (int i : new int[]{0, 2, 3, 4}) box(list, i).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse("a sixth tag can't be picked", box(list, 5).isEnabled());
            // Unpicking dance at position 0 leaves four picks, so position 5 is enabled again and
            // dance is left out of the result.
            box(list, 0).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue("one less frees the others", box(list, 5).isEnabled());

            CreationFixture.click(activity.findViewById(R.id.tvDone));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            Intent result = shadowOf(activity).getResultIntent();
            // The result lists ids ascending, with the names as space-separated hashtags in the
            // same order.
            assertEquals(Arrays.asList(2, 3, 4, 5), result.getIntegerArrayListExtra("selectedTagIds"));
            assertEquals("#food #travel #football #music", result.getStringExtra("selectedTagNames"));
        } finally {
            fixture.stop();
        }
    }

    /**
     * Casts the whole row view, so each row is the CheckBox itself; throws NullPointerException if
     * the position has no holder yet.
     */
    private static CheckBox box(RecyclerView list, int position) {
        return (CheckBox) list.findViewHolderForAdapterPosition(position).itemView;
    }
}
