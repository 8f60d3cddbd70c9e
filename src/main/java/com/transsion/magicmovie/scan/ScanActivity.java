/*
 * Shows a swipeable pager with one fragment for each file taken from WhatsappFileStore, opening at
 * the store's current index. onCreate inflates the layout, wires the back button and calls
 * setupViewPager, which rebuilds the fragment list and attaches the adapter. LazyScanFragment
 * pages load their data only when selected; the starting page instead loads 500 ms after setup.
 * The store is cleared only when the screen is really finishing. ScanEvents is told about back
 * presses, page drags and each resume.
 */
package com.transsion.magicmovie.scan;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.p_2;
import com.transsion.magicshow.R;
import com.transsion.onlinevideo.OnlineBaseActivity;
import com.transsion.tools.beans.WhatsappFile;

import whatsapp.WhatsappFileStore;

import java.util.ArrayList;
import java.util.List;

import events.ScanEvents;

import fragments.LazyScanFragment;
import fragments.ScanFragment;
import fragments.ScanFragmentFactory;

import adapters.ScanPagerAdapter;

public class ScanActivity extends OnlineBaseActivity {
    /**
     * Index-aligned with the pager: page i shows fragments.get(i), and both the selection listener
     * and the starting-page lookup rely on this.
     */
    public List<Fragment> fragments= new ArrayList<>();
    public ViewPager viewPager;
    public ScanPagerAdapter pageAdapter;
    /**
     * Set to 1 once a delayed first-page load has been scheduled, and passed to ScanEvents on
     * every resume; nothing here resets it to 0.
     */
    public int pendingResumeFlag=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_san);
        findViewById(R.id.back).setOnClickListener(view-> onBackClicked(view));
        viewPager= findViewById(R.id.view_pager);
        setupViewPager();
    }

    /**
     * finish only marks the activity to close, so the back event below still runs after it.
     */
    private void onBackClicked(View view){
        finish();
        ScanEvents.onBack();
    }

    /**
     * The cast is unchecked, so a ScanFragment that is not a LazyScanFragment throws
     * ClassCastException; the only caller here checks instanceof first.
     */
    public static void loadFragmentData(ScanFragment fragment){
        ((LazyScanFragment) fragment).loadData();
    }

    /**
     * Clearing first stops repeated calls from duplicating pages; each store entry becomes one
     * fragment, in store order.
     */
    public final void loadFragments(){
        fragments.clear();
        List<WhatsappFile> data = WhatsappFileStore.getFiles();
        for(WhatsappFile item : data) {
            fragments.add(ScanFragmentFactory.create(item));
        }
    }
    public final void setupViewPager(){
        loadFragments();
        pageAdapter= new ScanPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(pageAdapter);
        // Keeps up to five pages on each side of the current one alive, so nearby fragments are
        // kept rather than destroyed while swiping.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setCurrentItem(WhatsappFileStore.getCurrentIndex());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                // A failed lookup, such as an index past the end of the list, is caught here, so a
                // bad index does not crash the pager.
                try {
                    if (fragments.get(index) instanceof LazyScanFragment) {
                        ((LazyScanFragment) fragments.get(index)).loadData();
                    }
                } catch (Exception e) {
                    p_2.j("ScanActivity","onPageSelected exception");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                    ScanEvents.onPageDragged();
                }
            }
        });
        // This throws IndexOutOfBoundsException when the current index falls outside the list, for
        // example index 0 with an empty store.
        ScanFragment fragment = (ScanFragment) fragments.get(WhatsappFileStore.getCurrentIndex());
        if(fragment instanceof LazyScanFragment){
            // Created on the main thread in onCreate, this Handler runs the load on the UI thread
            // about 500 ms later.
            Handler handler= new Handler();
            // Load the first page's data shortly after the pager is set up
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadFragmentData(fragment);
                }
            },500);
            pendingResumeFlag = 1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared file list so it does not outlive this screen; a configuration change
        // keeps it for the recreated screen.
        if (isFinishing()) {
            WhatsappFileStore.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes 0 when the starting page is not a LazyScanFragment, and 1 once the delayed load
        // has been scheduled.
        ScanEvents.onScreenResumed(pendingResumeFlag);
    }
}
