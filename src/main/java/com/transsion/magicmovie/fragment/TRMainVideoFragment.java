/*
 * Hosts three swipeable video pages, follow, hot and new, in a ViewPager under a row of tappable
 * tab labels with underlines. onCreate must run before onCreateView, because view setup reads the
 * host activity both for the page order, which is reversed for right-to-left layouts, and for the
 * index mapping. Tab taps turn a logical tab index into a pager position through
 * activity.rtlAwareTabIndex, and page selections pass the pager position through the same call to
 * recolor the tabs. The follow and new pages reload the first time they are selected, and
 * refreshCurrentFragment reloads whichever page is showing.
 */
package com.transsion.magicmovie.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.transsion.components.net.FeatureHelper;
import com.transsion.magicmovie.activity.TRBaseActivity;
import com.transsion.magicmovie.adapter.PlayerPagerAdapter;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;

public class TRMainVideoFragment extends TRMainGroupFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private View rootView;
    private ViewPager viewPager;
    private TextView followTab;
    private TextView hotTab;
    private TextView newTab;
    private View followLine;
    private View hotLine;
    private View newLine;
    private TRFollowFragment followFragment;
    private TRVideoNewFragment newFragment;
    private TRBaseActivity activity;
    private PlayerPagerAdapter pagerAdapter;
    /**
     * One-shot flags: the follow and new pages reload only on their first selection through
     * updateTabs, and the hot page is never gated this way.
     */
    private boolean newLoaded = false, followLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cast here so that initViews and buildFragmentList can use it; a host that is not a
        // TRBaseActivity throws ClassCastException.
        activity = (TRBaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tr_main_video_activity, container, false);
        // Initialized only when not already done, before the child pages are created.
        if (!FeatureHelper.isInitialized()) {
            FeatureHelper.initialize();
        }
        initViews();

        return rootView;
    }

    private void initViews() {
        // The label views are kept in fields so updateTabs can recolor them later.
        TextView tvTabFollow = (TextView) rootView.findViewById(R.id.tvTagName);
        TextView tvTabHot = (TextView) rootView.findViewById(R.id.tvTagName1);
        TextView tvTabNew = (TextView) rootView.findViewById(R.id.tvTagName2);

        followTab = tvTabFollow;
        hotTab = tvTabHot;
        newTab = tvTabNew;

        // Listeners go on the whole tab containers, and onClick switches on these container ids,
        // not on the label ids.
        rootView.findViewById(R.id.tabFollow).setOnClickListener(this);
        rootView.findViewById(R.id.tabHot).setOnClickListener(this);
        rootView.findViewById(R.id.tabNew).setOnClickListener(this);

        followLine = rootView.findViewById(R.id.line);
        hotLine = rootView.findViewById(R.id.line1);
        newLine = rootView.findViewById(R.id.line2);

        // The follow and new pages are held in fields so updateTabs can reload them; the hot page
        // is created inline and never reloaded from here.
        followFragment = new TRFollowFragment();
        newFragment = new TRVideoNewFragment();
        viewPager = (ViewPager) rootView.findViewById(R.id.viewPager);
        pagerAdapter = new PlayerPagerAdapter(getChildFragmentManager(), buildFragmentList());
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page alive instead of letting the pager
        // destroy and recreate them while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(this);
        // Starts on logical tab 1, hot, which sits in the middle position in both page orders. The
        // listener is added first so that, if this selection change is dispatched, updateTabs
        // highlights the starting tab.
        viewPager.setCurrentItem(activity.rtlAwareTabIndex(1));
    }

    /**
     * Right-to-left layouts reverse the order so the first tab appears on the right: follow moves
     * from position 0 to 2, new from 2 to 0, and hot stays at 1.
     */
    private List<Fragment> buildFragmentList() {
        List<Fragment> fragments = new ArrayList<>();
        if (activity.isRtl()) {
            fragments.add(newFragment);
            fragments.add(new TRVideoHotFragment());
            fragments.add(followFragment);
        } else {
            fragments.add(followFragment);
            fragments.add(new TRVideoHotFragment());
            fragments.add(newFragment);
        }
        return fragments;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewPager.clearOnPageChangeListeners();
    }

    @Override
    public void onClick(View v) {
        // Each tab asks for a logical index, 0 follow, 1 hot, 2 new, and rtlAwareTabIndex turns it
        // into the pager position that matches buildFragmentList's order.
        switch (v.getId()) {
            case R.id.tabFollow:
                viewPager.setCurrentItem(activity.rtlAwareTabIndex(0));
                break;
            case R.id.tabHot:
                viewPager.setCurrentItem(activity.rtlAwareTabIndex(1));
                break;
            case R.id.tabNew:
                viewPager.setCurrentItem(activity.rtlAwareTabIndex(2));
                break;
        }
    }

    /**
     * The cast requires every page in buildFragmentList to be a TRMainVideoChildFragment. Unlike
     * updateTabs, this reloads the page every time it is called.
     */
    public void refreshCurrentFragment() {
        TRMainVideoChildFragment fragment = (TRMainVideoChildFragment) pagerAdapter
                .getItem(viewPager.getCurrentItem());
        if (fragment != null) {
            fragment.reload();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateTabs(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Maps the pager position back through rtlAwareTabIndex to 0 follow, 1 hot, or anything else
     * for new. The chosen tab gets red text and a visible underline; the other two get white_70
     * text and their underlines are removed.
     */
    private void updateTabs(int position) {
        if (activity.rtlAwareTabIndex(position) == 0) {
            // The reload happens only on the first selection; later reloads of this page go
            // through refreshCurrentFragment.
            if (followFragment != null && !followLoaded) {
                followFragment.reload();
                followLoaded = true;
            }
            followTab.setTextColor(ContextCompat.getColor(activity, R.color.text_red_color));
            followLine.setVisibility(View.VISIBLE);
            hotTab.setTextColor(ContextCompat.getColor(activity, R.color.white_70));
            newTab.setTextColor(ContextCompat.getColor(activity, R.color.white_70));
            hotLine.setVisibility(View.GONE);
            newLine.setVisibility(View.GONE);
        } else if (activity.rtlAwareTabIndex(position) == 1) {
            hotTab.setTextColor(ContextCompat.getColor(activity, R.color.text_red_color));
            hotLine.setVisibility(View.VISIBLE);
            followTab.setTextColor(ContextCompat.getColor(activity, R.color.white_70));
            newTab.setTextColor(ContextCompat.getColor(activity, R.color.white_70));
            followLine.setVisibility(View.GONE);
            newLine.setVisibility(View.GONE);
        } else {
            if (newFragment != null && !newLoaded) {
                newFragment.reload();
                newLoaded = true;
            }
            newTab.setTextColor(ContextCompat.getColor(activity, R.color.text_red_color));
            newLine.setVisibility(View.VISIBLE);
            followTab.setTextColor(ContextCompat.getColor(activity, R.color.white_70));
            hotTab.setTextColor(ContextCompat.getColor(activity, R.color.white_70));
            followLine.setVisibility(View.GONE);
            hotLine.setVisibility(View.GONE);
        }
    }
}
