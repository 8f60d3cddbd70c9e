/*
 * Robolectric tests for ScanActivity, which pages through the files placed in the static scan
 * holder. The first test checks that the pager opens at the holder's position and that the holder
 * is emptied once the activity closes. It also checks that saved instance state alone rebuilds the
 * same list and position. The second test checks that an image page given a plain file path gets a
 * drawable.
 */
package com.transsion.magicvideo.scan;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.transsion.magicvideo.core.MainApp;
import com.transsion.tools.beans.WhatsappFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import app.player.VideoPlayManagerTest;

import rb.WhatsappScanHolder;
import res.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = MainApp.class)
public class ScanActivityTest {

    @Test
    public void theStatusesOpenAtTheChosenOneAndSurviveRecreation() {
        WhatsappScanHolder.setFiles(Arrays.asList(
                new WhatsappFile(WhatsappFile.FILE_IMAGE, "/sdcard/WhatsApp/Media/.Statuses/a.jpg", "a.jpg"),
                new WhatsappFile(WhatsappFile.FILE_VIDEO, "/sdcard/WhatsApp/Media/.Statuses/b.mp4", "b.mp4")));
        WhatsappScanHolder.setPosition(1);
        Bundle saved = new Bundle();
        // setup runs create through resume, so the pager already has its adapter and current item
        // when it is read.
        try (ActivityController<ScanActivity> c = Robolectric.buildActivity(ScanActivity.class).setup()) {
            ViewPager pager = c.get().findViewById(R.id.scan_pager);
            assertEquals(2, pager.getAdapter().getCount());
            assertEquals(1, pager.getCurrentItem());
            c.saveInstanceState(saved);
        }
        // Closing the first activity empties the holder, so whatever the second activity shows
        // must come from the saved Bundle.
        assertEquals(0, WhatsappScanHolder.getFiles().size());

        try (ActivityController<ScanActivity> c = Robolectric.buildActivity(ScanActivity.class).setup(saved)) {
            ViewPager pager = c.get().findViewById(R.id.scan_pager);
            assertEquals(2, pager.getAdapter().getCount());
            assertEquals(1, pager.getCurrentItem());
            // Saved state refills the holder with the entries in their original order, so index 1
            // is still the video.
            assertEquals("b.mp4", WhatsappScanHolder.getFiles().get(1).getFileName());
        }
    }

    @Test
    public void aStatusPictureGivenAsAPlainPathIsDrawn() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "status.png");
        // A real 4 by 4 PNG is written to disk, so the image loader gets a file it can decode.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picture);
        WhatsappScanHolder.setFiles(Arrays.asList(new WhatsappFile(WhatsappFile.FILE_IMAGE, picture.getPath(), "status.png")));
        try (ActivityController<ScanActivity> c = Robolectric.buildActivity(ScanActivity.class).setup()) {
            // Each page is tagged with its file path, which is how the test finds that one page
            // among the pager's children.
            ImageView page = c.get().findViewById(R.id.scan_pager).findViewWithTag(picture.getPath());
            // The image loads asynchronously, so the test polls until the drawable is set instead
            // of checking once.
            VideoPlayManagerTest.await(() -> page.getDrawable() != null);
        }
    }
}
