/*
 * Shows a bottom dialog that fills 75% of the screen height and holds two music pages, local and
 * online, behind a TabLayout. setFragments must be called before the view is created, because
 * setupTabs places those two fragments into the pager in left-to-right order, or reversed for
 * right-to-left layouts so the local page stays on the visual left. Swiping to a page stops the
 * preview player on the page just left. The dialog registers with the EventBus in onCreate, posts
 * an event when dismissed and unregisters in onDestroy.
 */
package com.transsion.magicmovie.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicshow.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TRMusicFragment extends DialogFragment implements ViewPager.OnPageChangeListener {
    private  ViewPager viewPager;
    private TRLocalMusicFragment localFragment;
    private TROnlineMusicFragment onlineFragment;
    /**
     * Reused across view creations; setupTabs clears it first so a recreated view does not add the
     * pages twice.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Reads the default display's metrics; if no WindowManager is returned, the fresh
     * DisplayMetrics gives a height of 0.
     */
    public int getScreenHeight() {
        WindowManager wm= (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }
    /**
     * The two pages are only stored here; they are put into the pager when the view is built.
     */
    public void setFragments(TRLocalMusicFragment localFragment, TROnlineMusicFragment onlineFragment) {
        this.localFragment = localFragment;
        this.onlineFragment = onlineFragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when this fragment is not shown as a dialog, and then the window is
        // left alone. Otherwise the window sits at the bottom at full width, with height scaled
        // from the screen: a 1920-pixel screen gives (int)(1920 * 0.75) = 1440.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            assert window != null;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.windowAnimations = R.style.tr_PopupWindow_anim_style;
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = (int) (getScreenHeight() * 0.75);
            window.setAttributes(lp);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog=new Dialog(getActivity(),R.style.MusicDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside cancels the dialog, which also ends in onDismiss and its bus event.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tr_music_paper, container, false);
        setupTabs(view);
        return view;
    }

    private void setupTabs(View rootView) {
        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tlt_title);
        viewPager = (ViewPager) rootView.findViewById(R.id.vp_music_paper);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
        fragments.clear();
        String[] mFragmentTitles;
        // Titles are reversed together with the pages so each tab label stays aligned with its
        // page: right-to-left puts online at 0 and local at 1.
        if(isRtl()){
            fragments.add(onlineFragment);
            fragments.add(localFragment);
            mFragmentTitles  = new String[]{getString(R.string.tab_online_music), getString(R.string.tab_local_music)};
        }else{
            fragments.add(localFragment);
            fragments.add(onlineFragment);
            mFragmentTitles  = new String[]{getString(R.string.tab_local_music), getString(R.string.tab_online_music)};
        }
        MusicPagerAdapter musicPagerAdapter = new MusicPagerAdapter(getChildFragmentManager());
        musicPagerAdapter.setFragments(fragments);
        musicPagerAdapter.setTitles(mFragmentTitles);
        viewPager.setAdapter(musicPagerAdapter);
        // Opens on logical tab 0, local: left-to-right gives position 0; right-to-left gives
        // (0+1)%2 = 1, where the local page sits in that order.
        viewPager.setCurrentItem(getTabPosition(0));
        // Reads the private mView field of each TabLayout.Tab by reflection to attach a click
        // listener that only records an analytics event. A null tab stops the loop, a null view
        // returns from setupTabs, and a reflection failure is printed before the next tab is
        // tried.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                break;
            }
            Class<?> c = tab.getClass();
            try {
                Field field = c.getDeclaredField("mView");
                field.setAccessible(true);
                final View view = (View) field.get(tab);
                if (view == null) {
                    return;
                }
                // The tag holds the page behind this tab, so the click handler can tell local from
                // online whatever the layout direction.
                view.setTag(musicPagerAdapter.getItem(i));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(view.getTag() instanceof TRLocalMusicFragment){
                            EventTracker.trackEvent("UGCEditMusic", "Click", "BtnLocalMusic");
                        } else {
                            EventTracker.trackEvent("UGCEditMusic", "Click", "BtnOnlineMusic");
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Swaps positions 0 and 1 in right-to-left layouts, (p+1)%2, so 0 becomes 1 and 1 becomes 0;
     * this works only for exactly two pages.
     */
    public int getTabPosition(int currentTabPosition){
        return isRtl() ? (currentTabPosition+1)%2 : currentTabPosition;
    }
    public boolean isRtl(){
        return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Pages and titles are set after construction. getCount gives 0 until a list is set, and
     * getPageTitle gives an empty title when no title exists for a position.
     */
    public class MusicPagerAdapter extends FragmentPagerAdapter {


        private String[] titles;
        private List<Fragment> fragmentList;

        /**
         * The list itself is stored, not copied, so later changes to fragments are seen by the
         * adapter.
         */
        public void setFragments(ArrayList<Fragment> fragments) {
            fragmentList = fragments;
        }

        public void setTitles(String[] titles) {
            this.titles = titles;
        }

        public MusicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList != null? fragmentList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles != null && titles.length > position?titles[position] : "";
        }
    }

    /**
     * Each dismissal, including a tap outside, posts a BusEvent carrying 119 to bus subscribers.
     */
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        EventBus.getDefault().post(new BusEvent(119));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        viewPager.clearOnPageChangeListeners();
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // With two pages, 1-position is the page just left: selecting 0 stops page 1 and selecting
        // 1 stops page 0. Both type checks are made, so either page order works.
        Fragment fragment = null;
        MusicPagerAdapter adapter = (MusicPagerAdapter) viewPager.getAdapter();
        if(adapter != null){
            fragment = adapter.getItem(1-position);
        }
        if(fragment instanceof TRLocalMusicFragment){
            ((TRLocalMusicFragment) fragment).stopPlayer();
        }
        if(fragment instanceof TROnlineMusicFragment){
            ((TROnlineMusicFragment) fragment).stopPlayer();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
