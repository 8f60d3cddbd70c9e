/*
 * Lets the user pick media on one of two pager pages, local media or recording, with two buttons
 * acting as tabs. buildFragmentList reverses the page order when isRtl() is true, and page indices
 * pass through rtlAwarePosition before they reach the pager or the button styling. The screen
 * opens on the record page; an orientation helper is active between onStart and onStop, and on
 * destroy a pool thread processes the media folder and rescans it.
 */
package com.transsion.magicmovie.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.transsion.components.network.ThreadPool;
import com.transsion.components.utils.FileUtils;
import com.transsion.magicmovie.adapter.PlayerPagerAdapter;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.application.TRApplication;
import com.transsion.magicmovie.fragment.TRBaseFragment;
import com.transsion.magicmovie.fragment.TRLocalMediaFragment;
import com.transsion.magicmovie.fragment.TRVideoRecordFragment;
import com.transsion.magicmovie.utils.OrientationHelper;
import com.transsion.magicshow.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TRMediaCollectActivity extends TRBaseActivity {
    private ViewPager viewPager;
    private PlayerPagerAdapter tabAdapter;
    private Resources resources;
    private Button localMediaButton;
    private Button recordButton;
    private OrientationHelper mediaMonitor;

    /**
     * Fires for swipes and button-driven page changes alike, keeping the button styles in step
     * with the page.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            updateTabStyles(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarStyle(false, ContextCompat.getColor(this, R.color.black));
        // Dropping the saved fragment state before super.onCreate stops the fragment manager from
        // restoring old pages, since a new fragment list is built below.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trlocal_media);
        this.viewPager = (ViewPager) this.findViewById(R.id.v_Pager);
        this.localMediaButton = (Button) this.findViewById(R.id.local_media_btn);
        this.recordButton = (Button) this.findViewById(R.id.record_btn);
        this.tabAdapter = new PlayerPagerAdapter(this.getSupportFragmentManager(), this.buildFragmentList());
        this.viewPager.setAdapter(this.tabAdapter);
        // Logical index 1 is the record page in both layout directions.
        this.viewPager.setCurrentItem(this.rtlAwarePosition(1));
        EventTracker.trackEvent("UGCEdit", "Impression");
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
        this.localMediaButton.setOnClickListener(this.tabClickListener);
        this.recordButton.setOnClickListener(this.tabClickListener);
        resources = this.getResources();
        // Styled by hand because setCurrentItem ran before the page listener was added, so no
        // callback fired.
        updateTabStyles(this.rtlAwarePosition(1));
        mediaMonitor = new OrientationHelper(this);
    }

    private List<Fragment> buildFragmentList() {
        List<Fragment> fragments = new ArrayList();
        if (this.isRtl()) {
            fragments.add(new TRVideoRecordFragment());
            fragments.add(new TRLocalMediaFragment());
        } else {
            fragments.add(new TRLocalMediaFragment());
            fragments.add(new TRVideoRecordFragment());
        }

        return fragments;
    }

    private void updateTabStyles(int pos) {
        // Logical 0 highlights the local-media button and dims the record button; any other value
        // does the reverse.
        if (this.rtlAwarePosition(pos) == 0) {
            recordButton.setBackground(ContextCompat.getDrawable(this, R.drawable.tr_btn_bg));
            recordButton.setTextColor(ContextCompat.getColor(this, R.color.color_606060));
            localMediaButton.setBackground(ContextCompat.getDrawable(this, R.drawable.tr_btn_line));
            localMediaButton.setTextColor(ContextCompat.getColor(this, R.color.color_f41a3e));
        } else {
            localMediaButton.setBackgroundColor(Color.TRANSPARENT);
            localMediaButton.setTextColor(ContextCompat.getColor(this, R.color.white));
            recordButton.setBackground(ContextCompat.getDrawable(this, R.drawable.tr_btn_red_line));
            recordButton.setTextColor(ContextCompat.getColor(this, R.color.color_f41a3e));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mediaMonitor.enable();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mediaMonitor.disable();
    }

    private final View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // While the current page reports its data as loaded, button clicks are ignored and the
            // page does not change.
            TRBaseFragment fragment = (TRBaseFragment) tabAdapter.getItem(viewPager.getCurrentItem());
            if (fragment.getDataLoaded()) {
                return;
            }

            switch (v.getId()) {
                case R.id.local_media_btn:
                    viewPager.setCurrentItem(rtlAwarePosition(0));
                    break;
                case R.id.record_btn:
                    viewPager.setCurrentItem(rtlAwarePosition(1));
                    EventTracker.trackEvent("UGCEdit", "Impression");
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 from any child activity closes this screen as well.
        if (resultCode == 2) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The current page gets the back press first; the activity closes only when
        // isBackHandled() returns false, and a null page blocks back entirely.
        TRBaseFragment fragment = (TRBaseFragment) tabAdapter.getItem(viewPager.getCurrentItem());
        if (fragment != null && !fragment.isBackHandled()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Submitted after super.onDestroy to a pool executor, so the folder work outlives the
        // activity.
        ThreadPool.getExecutor(1).submit(new TRMediaCollectActivity.MediaScanThread());
        if (this.viewPager != null) {
            this.viewPager.clearOnPageChangeListeners();
        }
        this.pageChangeListener = null;
    }

    // Processes the media folder and asks the media scanner to index it again.
    private class MediaScanThread extends Thread {
        MediaScanThread() {
        }

        @Override
        public void run() {
            try {
                File fileDirectory = new File(FileUtils.getMediaDirPath());
                FileUtils.cleanDirectory(fileDirectory);
                MediaScannerConnection.scanFile(TRApplication.getInstance(), new String[]{FileUtils.getMediaDirPath()}, null, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
