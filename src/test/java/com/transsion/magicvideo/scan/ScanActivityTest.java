package com.transsion.magicvideo.scan;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.transsion.magicvideo.core.MainApp;
import com.transsion.tools.beans.WhatsappFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;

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
        try (ActivityController<ScanActivity> c = Robolectric.buildActivity(ScanActivity.class).setup()) {
            ViewPager pager = c.get().findViewById(R.id.scan_pager);
            assertEquals(2, pager.getAdapter().getCount());
            assertEquals(1, pager.getCurrentItem());
            c.saveInstanceState(saved);
        }
        assertEquals(0, WhatsappScanHolder.getFiles().size());

        try (ActivityController<ScanActivity> c = Robolectric.buildActivity(ScanActivity.class).setup(saved)) {
            ViewPager pager = c.get().findViewById(R.id.scan_pager);
            assertEquals(2, pager.getAdapter().getCount());
            assertEquals(1, pager.getCurrentItem());
            assertEquals("b.mp4", WhatsappScanHolder.getFiles().get(1).getFileName());
        }
    }
}
