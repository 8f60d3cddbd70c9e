/*
 * Plays videos in a ViewPager whose page at rtlAwarePosition(0) is a TRPlayerFragment. When
 * started with fromHomePage, a TRPersonalPageFragment is added as a second page, in an order that
 * follows isRtl. Selecting a page resumes or pauses playback, and dragging away from the player
 * copies the current video's author into the personal page. Back from the personal page returns to
 * the player. Otherwise it finishes, first starting TRMainActivity when this is the task root.
 */
package com.transsion.magicmovie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.WindowManager;

import com.ralleto.core.event.EventBus;
import com.transsion.components.entry.VideoEntry;
import com.transsion.magicmovie.adapter.PlayerPagerAdapter;
import com.transsion.magicmovie.fragment.TRPersonalPageFragment;
import com.transsion.magicmovie.fragment.TRPlayerFragment;
import com.transsion.magicshow.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TRPlayerActivity extends TRBaseActivity implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private PlayerPagerAdapter pagerAdapter;
    private boolean fromHomePage;
    TRPlayerFragment playerFragment;
    TRPersonalPageFragment personalFragment;
    private boolean pendingSwitch;

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTransparentStatusBar(false);
        new WeakReference<>(this);

        if (savedInstanceState != null) {
            // Dropping the support library's saved fragment state makes the pager start with the
            // fresh fragments from createFragments instead of restored ones.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        fromHomePage = getIntent().getBooleanExtra("fromHomePage", false);
        setContentView(R.layout.tr_player_activity);
        EventBus.getInstance().register(this);

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        pagerAdapter = new PlayerPagerAdapter(getSupportFragmentManager(), createFragments());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps both pages, at most two, alive while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(this);

        if (fromHomePage) {
            viewPager.setCurrentItem(rtlAwarePosition(0));
        }
    }

    private List<Fragment> createFragments() {

        String authId = getIntent().getStringExtra("authId");
        // The field list is reused and is the same list given to the adapter, so it is emptied
        // before refilling.
        fragments.clear();
        playerFragment = new TRPlayerFragment();
        playerFragment.setArguments(getIntentBundle());
        if (fromHomePage) {
            personalFragment = new TRPersonalPageFragment();
            // The personal page is flagged fromPlayer and starts with the authId extra as otherSn.
            personalFragment.setArguments(buildArgs(true, authId));
            if (isRtl()) {
                fragments.add(personalFragment);
                fragments.add(playerFragment);
            } else {
                fragments.add(playerFragment);
                fragments.add(personalFragment);
            }

        } else {
            fragments.add(playerFragment);
        }
        return fragments;
    }

    private Bundle buildArgs(boolean fromPlayer, String otherSn) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromPlayer", fromPlayer);
        bundle.putString("otherSn", otherSn);
        return bundle;
    }

    public void showPersonalPage(String otherSn, String authName, String avatarUrl, int fansCount) {
        // Does nothing unless the personal page exists, which requires fromHomePage.
        if (personalFragment != null && viewPager !=null && fragments.size() > 1) {
            viewPager.setCurrentItem(rtlAwarePosition(1), true);
            personalFragment.updateUser(otherSn, authName, avatarUrl, fansCount);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {//滑动开始
            // Set at the start of a drag; onPageScrolled syncs once, then syncPlayerInfo clears
            // it.
            pendingSwitch = true;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pendingSwitch) {
            if (isRtl()) {
                // The trigger is a drag past 15dp. With density 2 that is 30px: in LTR the offset
                // must exceed 30, and in RTL on a 1080px screen it must fall below 1050.
                if (position == 0 && positionOffsetPixels < (metrics.widthPixels - 15 * metrics.density)) {
                    syncPlayerInfo();
                }
            } else {

                if (position == 0 && positionOffsetPixels > 15 * metrics.density) {
                    syncPlayerInfo();
                }
            }

        }

    }

    private void syncPlayerInfo() {
        VideoEntry playerItem = playerFragment.getCurrentVideo();
        if (playerItem != null && personalFragment != null) {
            personalFragment.updateUser(playerItem.authorId, playerItem.authorName, playerItem.authorAvatarUrl, playerItem.authorFansCount);
        }
        pendingSwitch = false;
    }

    @Override
    public void onPageSelected(int position) {

        // Any selected page other than the player's position pauses it.
        if (fragments.size() > position && playerFragment != null) {
            if (position == rtlAwarePosition(0)) {
                playerFragment.resumePlayback();
            } else {
                playerFragment.pausePlayback();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (playerFragment != null) {
            // Playback is handled before deciding whether back means a page change or leaving.
            playerFragment.stopPlaybackIfNeeded();
        }
        if (isPersonalPageShown()) {
            viewPager.setCurrentItem(rtlAwarePosition(0), true);
        } else {
            // With nothing below it in the task, the main screen is started so leaving does not
            // close the app.
            if (isTaskRoot()) {
                Intent intent = new Intent();
                intent.setClass(this, TRMainActivity.class);
                startActivity(intent);
            }
            super.onBackPressed();
        }
    }

    private boolean isPersonalPageShown()
    {
        // True only when two pages exist and the pager sits on the personal page's position.
        return viewPager != null && fragments.size() > 1 && viewPager.getCurrentItem() == rtlAwarePosition(1);
    }

    public boolean isPlayerShown() {
        return !isPersonalPageShown();
    }

    @Override
    public void finish() {
        if (fragments != null) {
            fragments.clear();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewPager != null)
        {
            viewPager.clearOnPageChangeListeners();
        }
    }
}
