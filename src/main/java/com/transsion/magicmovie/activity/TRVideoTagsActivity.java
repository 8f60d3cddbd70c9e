/*
 * Shows the page for one video tag: a collapsing header with the tag title, two tabs ("trending"
 * and "latest") each backed by a TRVideoTagFragment, and a record button and post link that start
 * posting under that tag. initData inflates the layout and links the TabLayout to the ViewPager,
 * initViews reads the tag from the launching Intent and fills the pager, and initListeners wires
 * clicks and the app bar state. initViews relies on titleView and viewPager found in initData, so
 * initData must run first. The tagId and tagName read in initViews are what onClick and
 * onRequestPermissionsResult pass on to the posting flow.
 */
package com.transsion.magicmovie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.transsion.components.log.AppLogger;
import com.transsion.magicmovie.fragment.TRVideoTagFragment;
import com.transsion.magicmovie.utils.AppBarStateChangeListener;
import com.transsion.magicmovie.utils.FabAnimator;
import com.transsion.magicmovie.utils.PermissionUtils;
import com.transsion.magicshow.R;

import java.util.ArrayList;
import java.util.List;

public class TRVideoTagsActivity extends TRBaseAppCompatActivity implements View.OnClickListener{

    private final static String TAG = TRVideoTagsActivity.class.getSimpleName();
    /**
     * Created in initViews and used from the app bar listener added in initListeners, so it must
     * exist before the app bar reports a state.
     */
    private FabAnimator fabAnimator;

    private CollapsingToolbarLayout collapsingToolbar;
    private TextView titleView;
    private TextView postView;
    private ViewPager viewPager;

    /**
     * Both read from the launching Intent in initViews; tagId falls back to 0 when the extra is
     * absent.
     */
    private String tagName;
    private int tagId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setStatusBarStyle(true, ContextCompat.getColor(this, R.color.color_E6E6E6));
        setContentView(R.layout.tr_video_tag_activity);
        titleView = (TextView) findViewById(R.id.tv_title);
        postView = (TextView) findViewById(R.id.tv_video_tag_post);

        setToolbar((Toolbar) findViewById(R.id.toolbar));
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar);
        // The collapsing toolbar draws no title of its own, because the tag name is shown in
        // titleView instead.
        collapsingToolbar.setTitleEnabled(false);


        viewPager = (ViewPager)findViewById(R.id.viewpager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tlt_title);
        // The tabs are filled from the adapter's page titles once initViews sets the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initViews() {
        fabAnimator = new FabAnimator();

        tagName = getIntent().getStringExtra("tagName");
        tagId = getIntent().getIntExtra("tagId", 0);
        // getStringExtra gives null when the extra is missing, so the launching Intent must carry
        // "tagName". A leading '#' is added only when absent: "dance" shows as "#dance", and
        // "#dance" is shown unchanged.
        if(!tagName.startsWith("#")){
            titleView.setText("#" + tagName);
        }else{
            titleView.setText(tagName);
        }

        TagPagerAdapter adapter = new TagPagerAdapter(getSupportFragmentManager());
        TRVideoTagFragment trendingFragment = new TRVideoTagFragment();
        trendingFragment.setArguments(getIntentBundle());
        // Each tab gets its own fragment and argument bundle; tab id 1 is trending and 2 is
        // latest.
        trendingFragment.setTabId(1);
        TRVideoTagFragment latestFragment = new TRVideoTagFragment();
        latestFragment.setArguments(getIntentBundle());
        latestFragment.setTabId(2);
        List<Fragment> fragments = new ArrayList<>();
        // In right-to-left layouts the page order is reversed so trending sits on the right. The
        // titles array is built in the same order as the fragment list, so title i always labels
        // fragment i.
        if(isRtl()){
            fragments.add(latestFragment);
            fragments.add(trendingFragment);
            adapter.setTitles(new String[] {getString(R.string.video_tag_tab_latest), getString(R.string.video_tag_tab_trending)});
        }else{
            fragments.add(trendingFragment);
            fragments.add(latestFragment);
            adapter.setTitles(new String[] {getString(R.string.video_tag_tab_trending), getString(R.string.video_tag_tab_latest)});
        }
        // The fragments are set before setAdapter, because the adapter never signals a data change
        // itself.
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);

        viewPager.setCurrentItem(rtlAwarePosition(0));
    }

    @Override
    protected void initListeners() {
        final AppBarLayout abLayout = (AppBarLayout) findViewById(R.id.abl_layout);
        final ImageView fabRecord = (ImageView) findViewById(R.id.fab_record);
        fabRecord.setOnClickListener(this);
        // Only the two end states act: fully expanded shows the record button and fully collapsed
        // hides it. Any state in between only logs, so the button keeps whatever it last had while
        // the bar scrolls.
        abLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    AppLogger.log(TAG,"State.EXPANDED");
                    fabAnimator.show(fabRecord);
                } else if (state == State.COLLAPSED) {
                    AppLogger.log(TAG,"State.COLLAPSED");
                    fabAnimator.hide(fabRecord);
                } else {
                    AppLogger.log(TAG,"State.IDLE");
                }
            }
        });
        postView.setOnClickListener(this);

        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The record button and the post text share one path, which hands an Intent with the tag
        // extras to PermissionUtils.launchWithIntent.
        switch (view.getId()){
            case R.id.fab_record:
            case R.id.tv_video_tag_post:
                Intent intent = new Intent();
                intent.putExtra("postTagId", tagId);
                intent.putExtra("postTagName", tagName);
                PermissionUtils.launchWithIntent(this, false, intent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Here the target TRMediaCollectActivity is named explicitly, with the same extra keys as
        // onClick, so both paths must keep "postTagId" and "postTagName" in step.
        Intent intent = new Intent(this, TRMediaCollectActivity.class);
        intent.putExtra("postTagId", tagId);
        intent.putExtra("postTagName", tagName);
        PermissionUtils.handleResult(
                requestCode,
                permissions,
                grantResults,
                this,
                intent);
    }

    /**
     * A pager over a fixed list of fragments, with a titles array kept parallel to it by index.
     */
    static class TagPagerAdapter extends FragmentPagerAdapter {
        private String titles[];
        private final List<Fragment> fragments = new ArrayList<>();

        public TagPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * The list is cleared and then refilled from the argument, so a second call replaces the
         * pages instead of appending. Later changes to the caller's list do not reach the adapter.
         */
        public void setFragments(List<Fragment> fragments) {
            this.fragments.clear();
            this.fragments.addAll(fragments);
        }

        public void setTitles(String titles[]){
            this.titles = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A missing or too-short titles array yields an empty label: with two titles, position
            // 2 returns "".
            return titles != null && titles.length > position ? titles[position] : "";
        }

    }
}
