/*
 * Checks that TRMediaCollectActivity pages between local media and recording, opens on the
 * recording page, and on destroy empties the video cache folder but keeps the media folder. It
 * runs with CreationFixture.NoNativeLibraries as a shadow so the activity can be built without
 * loading native libraries.
 */
package com.transsion.magicmovie.activity;

import android.support.v4.view.ViewPager;

import com.transsion.components.utils.FileUtils;
import com.transsion.magicmovie.CreationFixture;
import com.transsion.magicmovie.fragment.TRLocalMediaFragment;
import com.transsion.magicmovie.fragment.TRVideoRecordFragment;
import com.transsion.magicshow.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CreationFixture.NoNativeLibraries.class, instrumentedPackages = "com.facebook.soloader")
public class TRMediaCollectActivityTest {

    @Test
    public void pagesLocalMediaAndRecordingAndEmptiesItsFolderOnExit() throws Exception {
        ActivityController<TRMediaCollectActivity> controller = Robolectric.buildActivity(TRMediaCollectActivity.class).setup();
        TRMediaCollectActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.v_Pager);
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof TRLocalMediaFragment);
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof TRVideoRecordFragment);
        assertEquals("recording comes first", 1, pager.getCurrentItem());

        // local_media_btn changes the pager page at once, so no looper idle is needed before
        // checking it.
        activity.findViewById(R.id.local_media_btn).performClick();
        assertEquals(0, pager.getCurrentItem());

        // An empty file placed in the video cache folder; destroy is expected to delete it, but
        // not synchronously, so the test polls with CreationFixture.waitFor instead of checking at
        // once.
        final File leftover = new File(FileUtils.getVideoCacheDir(), "section.mp4");
        assertTrue(leftover.createNewFile());
        controller.pause().stop().destroy();
        CreationFixture.waitFor(() -> !leftover.exists());
        // The cleanup removes the cached files, while the media folder itself still exists as a
        // directory.
        assertTrue(new File(FileUtils.getMediaDirPath()).isDirectory());
    }
}
