/*
 * Hosts the main screen: a bottom bar whose home and account tabs swap two fragments in one
 * container, plus a record button that checks free storage and then asks for recording
 * permissions. currentTab drives the display, and every path that changes the tab (clicks, back,
 * login result, bus events, new intents, restore) sets it before calling refreshTabs, which resets
 * the icons and has MainPagerAdapter attach the matching fragment. On API level N and above,
 * network changes reach a default-network callback that re-posts them as bus events, and a
 * reconnect triggers a config fetch guarded by configRequested. onCreate may also fetch user info
 * to prompt a profile edit, and each onResume runs privacy, push and token checks on a pool
 * thread.
 */
package com.transsion.magicmovie.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ralleto.core.event.BusEvent;
import com.ralleto.core.event.EventBus;
import com.transsion.components.api.ApiClient;
import com.transsion.components.callback.ApiCallback;
import com.transsion.components.entry.UserInfo;
import com.transsion.components.lifecycle.ComponentReleaser;
import com.transsion.components.log.AppLogger;
import com.transsion.components.net.ActivityTracker;
import com.transsion.components.net.ApiResponse;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.network.ThreadPool;
import com.transsion.components.utils.PrefUtils;
import com.transsion.components.utils.StringUtils2;
import com.transsion.components.utils.TRSmallPoint;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicmovie.analytics.EventTracker;
import com.transsion.magicmovie.application.TRApplication;
import com.transsion.magicmovie.listener.DebouncedClickListener;
import com.transsion.magicmovie.dialog.TRInquiryDialog;
import com.transsion.magicmovie.dialog.TRPrivacyDialog;
import com.transsion.magicmovie.fragment.TRMainGroupFragment;
import com.transsion.magicmovie.fragment.TRMainVideoFragment;
import com.transsion.magicmovie.fragment.TRUserAccountFragment;
import com.transsion.magicmovie.manager.UserManager;
import com.transsion.magicmovie.notification.NotificationChannelHelper;
import com.transsion.magicmovie.notification.PushRecordManager;
import com.transsion.magicmovie.notification.TRNetworkChangeReceiver;
import com.transsion.magicmovie.service.TRFirebaseInstanceIDService;
import com.transsion.magicmovie.stats.StatsReporter;
import com.transsion.magicmovie.utils.ErrorMessages;
import com.transsion.magicmovie.utils.PermissionUtils;
import com.transsion.magicmovie.utils.StorageUtils;
import com.transsion.magicmovie.utils.ViewUtils;
import com.transsion.magicshow.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TRMainActivity extends TRBaseActivity implements View.OnClickListener {
    private String logTag;

    private FrameLayout fragmentContainer;
    /**
     * Index of the visible tab: 0 is the video fragment and 1 the account fragment, matching
     * MainPagerAdapter positions.
     */
    public int currentTab;
    private TRMainVideoFragment videoFragment;
    private TRUserAccountFragment accountFragment;
    private FragmentManager fragmentManager;
    private MainPagerAdapter pagerAdapter;

    private View bottomNavView;
    private RelativeLayout homeTab;
    private RelativeLayout recordTab;
    private RelativeLayout accountTab;

    private ImageView homeIcon;
    private ImageView recordIcon;
    private ImageView accountIcon;
    private ImageView recordGuideView;

    private TRSmallPoint unreadPoint;
    /**
     * Cached by updatePointVisibility from the per-user count in PrefUtils.
     */
    private long unreadCount;

    private TRInquiryDialog inquiryDialog;

    /**
     * Stops repeated account-tab clicks from launching the login screen twice; cleared in onStop
     * and in runBackgroundChecks.
     */
    private boolean loginPending;

    private TRPrivacyDialog privacyDialog;

    private ConnectivityManager connectivityManager;

    private long refreshInterval;
    /**
     * When true, the unread point stays visible even with a zero count; the 1012 result resets it
     * to false.
     */
    private boolean pointDismissed;
    private boolean networkFlag;
    private BroadcastReceiver networkReceiver;
    /**
     * Set before the config request and cleared only in configCallback.onFailure, so once a
     * request has been sent, later calls make no new one unless it failed.
     */
    private boolean configRequested;

    public TRMainActivity() {
        this.logTag = TRMainActivity.class.getSimpleName();
        this.currentTab = 0;
        // 24 * 3600 * 1000 = 86,400,000 ms, one day.
        this.refreshInterval = 24 * 3600 * 1000;
        this.pointDismissed = false;
        this.networkFlag = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTransparentStatusBar(false);
        // Reset first so the fetch just below is not blocked; the fetch runs before super.onCreate
        // and the layout.
        configRequested = false;
        fetchConfigIfNeeded();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tr_main_group_activity);
        registerNetworkCallback();
        // User info is fetched only while the name is unconfirmed and the user is logged in or has
        // a bound account.
        if (!PrefUtils.isNameConfirmed() && (UserManager.isLoggedIn() || UserManager.isAccountBound())) {
            fetchUserInfo();
        }
        inquiryDialog = new TRInquiryDialog();
        // The notify extra forces the home tab; each branch logs an impression with its own
        // labels.
        if (getIntent().getBooleanExtra("notify", false)) {
            currentTab = 0;
            EventTracker.trackEventWithLabel("HotList", "Impression", "FromNotification");
        } else {
            EventTracker.trackEventWithLabel("SelfieList", "Impression", "FromNotice");
        }
        EventBus.getInstance().register(this);
        fragmentManager = getSupportFragmentManager();
        // Must run before the adapter and refreshTabs, because getItem reuses videoFragment and
        // accountFragment when restoreFragments has filled them.
        restoreFragments();
        pagerAdapter = new MainPagerAdapter(fragmentManager);
        bottomNavView = findViewById(R.id.viewBottomNav);
        recordGuideView = (ImageView) findViewById(R.id.recordGuide);
        // The guide overlay stays up on each launch until the record button marks it shown.
        if (!PrefUtils.isRecordGuideShown()) {
            recordGuideView.setVisibility(View.VISIBLE);
            recordGuideView.setOnClickListener(this);
            ViewUtils.animateView(recordGuideView, true);
        } else {
            recordGuideView.setVisibility(View.GONE);
        }
        this.homeIcon = (ImageView) bottomNavView.findViewById(R.id.imgBottom1);
        this.recordIcon = (ImageView) bottomNavView.findViewById(R.id.imgBottom2);
        this.accountIcon = (ImageView) bottomNavView.findViewById(R.id.imgBottom3);
        this.homeTab = (RelativeLayout) bottomNavView.findViewById(R.id.layoutBt1);
        this.recordTab = (RelativeLayout) bottomNavView.findViewById(R.id.layoutBt2);
        this.accountTab = (RelativeLayout) bottomNavView.findViewById(R.id.layoutBt3);
        unreadPoint = (TRSmallPoint) bottomNavView.findViewById(R.id.point);
        homeTab.setOnClickListener(this);
        // The record tab uses the debounced listener, not onClick, so it never switches tabs.
        recordTab.setOnClickListener(recordClickListener);
        accountTab.setOnClickListener(this);
        fragmentContainer = (FrameLayout) this.findViewById(R.id.layoutContener);
        // Needs the icons, unreadPoint and container looked up above, or these calls would
        // dereference null views.
        this.refreshTabs();
        this.updatePointVisibility();
        boolean fromNotification = this.getIntent().getBooleanExtra("notify", false);
        String notificationTitle = this.getIntent().getStringExtra("notificationTittle");
        // The title extra is read under the key "notificationTittle" and reported as
        // "NotificationTittle".
        if (fromNotification) {
            Map<String, String> map = new HashMap();
            map.put("NotificationTittle", notificationTitle);
            StatsReporter.getInstance().reportNotificationOpen(map);
        }
    }

    /**
     * Called from runBackgroundChecks on each resume; it returns unless the privacy state is 1,
     * the dialog is not already added and the activity is neither destroyed nor stopped. Confirm
     * stores state 3 and initializes StatsReporter; close finishes the activity. showModifyGuide
     * refuses to run while the state is 1, so the two dialogs do not stack.
     */
    private void showPrivacyDialog() {
        if (PrefUtils.getPrivacyState(TRApplication.getInstance()) != 1) return;
        if (getSupportFragmentManager() == null) return;
        if (privacyDialog != null && privacyDialog.isAdded()) return;
        if (isDestroyed() || isStopped()) return;
        if (privacyDialog == null) {
            privacyDialog = new TRPrivacyDialog();
        }
        privacyDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrefUtils.setPrivacyState(3);
                privacyDialog.dismiss();
                StatsReporter.initialize(TRApplication.getInstance());
            }
        });
        privacyDialog.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        privacyDialog.show(getSupportFragmentManager(), "privacy");
    }

    /**
     * API N and above use a default network callback, older versions a CONNECTIVITY_ACTION
     * receiver; onDestroy unregisters whichever was set. Exceptions are only logged so onCreate
     * continues.
     */
    private void registerNetworkCallback() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    connectivityManager.registerDefaultNetworkCallback(networkCallback);
                }
            } else {
                if (networkReceiver == null) {
                    this.networkReceiver = new TRNetworkChangeReceiver();
                }
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(networkReceiver, filter);
            }
        } catch (Exception e) {
            AppLogger.logError(e);
        }
    }

    /**
     * Order matters: icons are re-enabled and restyled before the fragment for currentTab is
     * attached.
     */
    private void refreshTabs() {
        enableBottomIcons();
        updateTabIcons(currentTab);
        showFragment(currentTab);
    }

    private void enableBottomIcons() {
        this.homeIcon.setEnabled(true);
        this.accountIcon.setEnabled(true);
        this.recordIcon.setEnabled(true);
    }

    /**
     * Only indices 0 and 1 change images, any other index leaves the icons as they are, and the
     * record icon is never restyled here.
     */
    private void updateTabIcons(int tabIndex) {
        switch (tabIndex) {
            case 0:
                this.homeIcon.setImageResource(R.drawable.tr_mian_bt);
                this.accountIcon.setImageResource(R.drawable.tr_ic_mine);
                break;
            case 1:
                this.accountIcon.setImageResource(R.drawable.tr_user_account);
                this.homeIcon.setImageResource(R.drawable.tr_ic_home);

                break;
        }
    }

    private void showFragment(int position) {
        if (position == 0) {
            setLightStatusBarIcons(false);
        }
        // instantiateItem finds the fragment by its adapter tag and attaches it, or calls getItem
        // and adds it; setPrimaryItem marks it by the fragment object, and finishUpdate commits
        // the pending transaction.
        Fragment fragment = (Fragment) this.pagerAdapter.instantiateItem(this.fragmentContainer, position);
        this.pagerAdapter.setPrimaryItem(this.fragmentContainer, 0, fragment);
        this.pagerAdapter.finishUpdate(this.fragmentContainer);
    }

    /**
     * With no free space it stops at the toast; otherwise it stores the guide as shown so onCreate
     * hides it next time, hides it now, and requests the recording permissions.
     */
    final DebouncedClickListener recordClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (!StorageUtils.hasFreeSpace()) {
                Toast.makeText(TRMainActivity.this, R.string.record_no_space, Toast.LENGTH_SHORT).show();
                return;
            }

            PrefUtils.setRecordGuideShown(true);
            if (recordGuideView != null) {
                recordGuideView.setVisibility(View.GONE);
            }
            PermissionUtils.requestRecordPermissions(TRMainActivity.this, true, null);
        }
    };
    /**
     * Callbacks arrive off the main thread, so each posts to the UI thread and rechecks
     * connectivity first: onLost for one network does not post 109 if another still connects.
     * Event 108 makes handleEvent call fetchConfigIfNeeded.
     */
    private ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            runOnUiThread(() -> {
                if (NetworkUtils.isConnected(connectivityManager)) {
                    EventBus.getInstance().post(new BusEvent(108));
                }
            });
        }

        @Override
        public void onLost(Network network) {
            runOnUiThread(() -> {
                if (!NetworkUtils.isConnected(connectivityManager)) {
                    EventBus.getInstance().post(new BusEvent(109));
                }
            });
        }
    };


    private void restoreFragments() { // re-link fragments the fragment manager already holds
        // After a recreation, the manager still holds fragments; the one for currentTab is shown
        // and the other hidden in a single transaction. In onCreate currentTab is 0, so the video
        // fragment is shown.
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null && fragments.size() > 0) {
            try {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof TRMainVideoFragment) {
                        this.videoFragment = (TRMainVideoFragment) fragment;
                        if (currentTab == 0) {
                            transaction.show(videoFragment);
                        } else {
                            transaction.hide(videoFragment);
                        }
                    }
                    if (fragment instanceof TRUserAccountFragment) {
                        this.accountFragment = (TRUserAccountFragment) fragment;
                        if (currentTab == 1) {
                            transaction.show(accountFragment);
                        } else {
                            transaction.hide(accountFragment);
                        }

                    }
                }
                transaction.commit();
            } catch (Exception e) {
                AppLogger.logError(e);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // From the account tab, back returns to home first; only on home does it leave the
        // activity.
        if (currentTab != 0) {
            currentTab = 0;
            refreshTabs();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Home clears notifications only when switching from another tab; a click on the active
        // home tab does nothing.
        if (v.getId() == R.id.layoutBt1) {
            if (this.currentTab != 0) {
                this.currentTab = 0;
                this.refreshTabs();
                NotificationChannelHelper.clearNotifications();
                setLightStatusBarIcons(false);
            }
        } else if (v.getId() == R.id.layoutBt3) {
            // A logged-out user is sent to login with request code 1010, and onActivityResult then
            // opens the account tab; a logged-in user switches directly and refreshes the account
            // fragment without forcing it.
            if (!loginPending) {
                if (!UserManager.isLoggedIn()) {
                    loginPending = true;
                    this.startActivityForResult(new Intent(this, TRLoginActivity.class), 1010);
                    return;
                } else {
                    if (this.currentTab != 1) {
                        this.currentTab = 1;
                        setLightStatusBarIcons(false);
                        this.refreshTabs();
                        if(accountFragment ==null) {
                            accountFragment = new TRUserAccountFragment();
                        }
                        accountFragment.refreshIfNeeded(false);
                    }
                }
            }
        } else if (v.getId() == R.id.recordGuide) {
            // Hides the guide without storing it as shown, so it appears again on the next
            // onCreate.
            recordGuideView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        runBackgroundChecks();
    }
    private void runBackgroundChecks() {
        // Runs on a pool executor, not the UI thread. The token is reported only outside debug
        // mode, with a network and a non-empty Firebase token; the test view appears only in debug
        // mode for one package name and is shown through runOnUiThread.
        ThreadPool.getExecutor(1).submit(new Runnable() {
            @Override
            public void run() {
                showPrivacyDialog();
                PushRecordManager.getInstance().checkPending();
                loginPending = false;
                boolean devMode = PrefUtils.isDebugMode();
                if (!devMode && NetworkUtils.isNetworkAvailable(getApplicationContext()) && !StringUtils2.isEmpty(FirebaseInstanceId.getInstance().getToken())) {
                    (new TRFirebaseInstanceIDService.TokenReporter()).report();
                }
                if (devMode) {
                    if ("com.transsion.vishademo".equals(getPackageName())) {
                        runOnUiThread(() -> findViewById(R.id.test).setVisibility(View.VISIBLE));
                    }
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        loginPending = false;
    }

    @Override
    protected void onDestroy() {
        // Undoes registerNetworkCallback, clears pending handler messages, releases shared
        // components and unregisters from the bus before super.onDestroy; pool threads are shut
        // down after it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        if (ActivityTracker.mainHandler != null) {
            ActivityTracker.mainHandler.removeCallbacksAndMessages(null);
        }
        weakContext = null;
        ComponentReleaser.release();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        if (fragmentContainer != null) {
            fragmentContainer.removeAllViews();
            fragmentContainer = null;
        }
        EventBus.getInstance().unregister(this);
        super.onDestroy();
        ThreadPool.shutdownAll();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 1010 result moves to the account tab and forces a refresh, creating the fragment if
        // needed. The 1006 result with data passes the edited name, description and avatar flags
        // to the account fragment; without data it forces a refresh. The 1012 branch ignores
        // resultCode.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (videoFragment != null) {
                videoFragment.refreshCurrentFragment();
            }
        } else if (requestCode == 1006 && resultCode == RESULT_OK) {
            if (accountFragment != null) {
                if (data != null) {
                    boolean headChange = data.getBooleanExtra("headChange", false);
                    String nameText = data.getStringExtra("name");
                    String description = data.getStringExtra("desc");
                    boolean headModified = data.getBooleanExtra("headModified", false);
                    accountFragment.setLocalProfile(true, headModified);
                    accountFragment.updateProfile(nameText, description, headChange);
                } else {
                    accountFragment.refreshIfNeeded(true);
                }
            }
        } else if (requestCode == 1010 && resultCode == RESULT_OK) {
            currentTab = 1;
            refreshTabs();
            if (accountFragment == null) {
                accountFragment = new TRUserAccountFragment();
            }
            accountFragment.refreshIfNeeded(true);
        } else if (requestCode == 1012) {
            pointDismissed = false;
            updatePointVisibility();
            if (accountFragment == null) {
                accountFragment = new TRUserAccountFragment();
            }
            if(accountFragment.getAdapter()!=null) {
                accountFragment.getAdapter().loadMore();
            }
        }
    }

    @com.squareup.otto.Subscribe
    public void handleEvent(BusEvent event) {
        if (event != null) {
            if (event.getType() == 102 || event.getType() == 107) {
                currentTab = 1;
                refreshTabs();
                if (accountFragment != null && accountFragment.isAdded()) {
                    accountFragment.refresh();
                }
            } else if (event.getType() == 110) {
                if (unreadPoint != null) {
                    this.updatePointVisibility();
                }
            } else if (event.getType() == 108) {
                fetchConfigIfNeeded();
            }
        }
    }

    private void updatePointVisibility() {
        unreadCount = PrefUtils.getUnreadCount(UserManager.getUserId());
        // Example: a count of 0 with pointDismissed false hides the point; a count of 3 shows it.
        unreadPoint.setVisibility(this.unreadCount > 0L || pointDismissed ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any of the three extras returns to the home tab; only the notify path logs an
        // impression.
        if (intent != null && intent.getBooleanExtra("notify", false)) {
            currentTab = 0;
            this.refreshTabs();
            EventTracker.trackEventWithLabel("HotList", "Impression", "FromNotice");
        } else if (intent != null && intent.getBooleanExtra("loginout", false)) {
            currentTab = 0;
            this.refreshTabs();
        } else if (intent != null && intent.getBooleanExtra("fromShare", false)) {
            currentTab = 0;
            this.refreshTabs();
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
        // Clears the bundle without calling super, so no fragment or view state is carried into a
        // recreation.
        if (outState != null) {
            outState.clear();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // A restored bundle always puts the screen back on the home tab.
        if (savedInstanceState != null) {
            currentTab = 0;
            this.refreshTabs();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.handlePermissionsResult(requestCode, permissions, grantResults, this, null);
    }

    // Supplies the fragment shown for each bottom tab.
    class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            AppLogger.logDebug(logTag + position);
            TRMainGroupFragment fragment;
            switch (position) {
                default:
                    if (videoFragment == null) {
                        videoFragment = new TRMainVideoFragment();
                    }
                    fragment = videoFragment;
                    break;
                case 1:
                    if (accountFragment == null) {
                        accountFragment = new TRUserAccountFragment();
                    }
                    fragment = accountFragment;
                    break;
            }
            return fragment;
        }

        /**
         * Two pages, 0 and 1. getItem() maps every position other than 1 to the video fragment.
         */
        @Override
        public int getCount() {
            return 2;
        }

    }

    private void fetchUserInfo() {
        // Any response code other than 1000 shows a message from ErrorMessages. On 1000, a
        // userInfo object with nameFlag 1 opens the profile-edit guide; any other flag stores the
        // name as confirmed, so onCreate stops fetching.
        ApiClient.fetchUserInfo(this, UserManager.getUserId(), UserManager.getToken(), new ApiCallback() {
            @Override
            public void onResponse(ApiResponse response) {
                super.onResponse(response);
                if (response != null && response.getJson() != null) {
                    if (response.getCode() != 1000) {
                        ToastUtils.show(TRMainActivity.this, ErrorMessages.getMessage(response.getCode()));
                    } else {
                        JSONObject jsonObject = response.getJson().optJSONObject("data");
                        if (jsonObject != null) {
                            JSONObject userInfoJson = jsonObject.optJSONObject("userInfo");
                            if (userInfoJson == null) {
                                return;
                            }
                            UserInfo userInfo = new UserInfo();
                            userInfo.avatarUrl = userInfoJson.optString("userAvatar");
                            // The username is passed through StringUtils2.decode before use; the
                            // avatar and description are stored as received.
                            userInfo.userName = StringUtils2.decode(userInfoJson.optString("username"));
                            userInfo.userDesc = userInfoJson.optString("userDesc");
                            if (userInfoJson.optInt("nameFlag") == 1) {
                                showModifyGuide(userInfo);
                            } else {
                                PrefUtils.setNameConfirmed(true);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(ApiResponse response) {
                super.onFailure(response);
            }
        });
    }

    private void showModifyGuide(final UserInfo userInfo) {
        // Shown only once the activity is alive, the inquiry dialog is not already added, the
        // privacy dialog is not showing, and the privacy state is not 1.
        if (inquiryDialog != null && getSupportFragmentManager() != null && !inquiryDialog.isAdded() && !isDestroyed() && (privacyDialog == null || !privacyDialog.isAdded())) {
            if (PrefUtils.getPrivacyState(TRApplication.getInstance()) == 1) {
                return;
            }
            inquiryDialog.setTagTitle(getString(R.string.modifiy_title));
            inquiryDialog.setConfirmMode(false);
            inquiryDialog.setCloseVisible(true);
            inquiryDialog.setIconBackground(R.drawable.tr_guide_icon);
            // Opens the profile editor with the fetched fields and fromGuide set, started without
            // a result code, then dismisses; the left button only dismisses.
            inquiryDialog.setRightButton("", new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(TRMainActivity.this, TRModifyPersonalInfoActivity.class);
                    intent.putExtra("userImage", userInfo.avatarUrl);
                    intent.putExtra("userName", userInfo.userName);
                    intent.putExtra("userDesc", userInfo.userDesc);
                    intent.putExtra("fromGuide", true);
                    TRMainActivity.this.startActivity(intent);
                    inquiryDialog.dismiss();
                }
            });
            inquiryDialog.setLeftButton("", new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    if (!isDestroyed()) {
                        if (inquiryDialog != null) {
                            inquiryDialog.dismiss();
                        }
                    }

                }
            });
            inquiryDialog.show(getSupportFragmentManager(), "t");
        }
    }

    private void fetchConfigIfNeeded() {
        if (configRequested) return;
        // With no network it returns without setting the flag, so event 108 can retry later.
        if (!NetworkUtils.isNetworkAvailable(this)) return;
        configRequested = true;
        ApiClient.fetchConfig(this, UserManager.getUserId(), UserManager.getToken(), configCallback);
    }

    ApiCallback configCallback = new ApiCallback() {
        @Override
        public void onResponse(ApiResponse response) {
            super.onResponse(response);
            // A code other than 1000 returns with configRequested still true. On 1000, the about
            // object supplies the about, feedback and GDPR URLs stored in PrefUtils.
            if (response != null && response.getJson() != null) {
                if (response.getCode() != 1000) {
                    return;
                }
                JSONObject data = response.getJson().optJSONObject("data");
                if (data != null) {
                    JSONObject switchJson = data.optJSONObject("switch");
                    if (switchJson != null) {

                    }
                    JSONObject about = data.optJSONObject("about");
                    if (about != null) {
                        PrefUtils.setAboutUrl(about.optString("h5url"));
                        PrefUtils.setFeedbackUrl(about.optString("fbh5url"));
                        PrefUtils.setGdprUrl(about.optString("gdprUrl"));
                    }
                }
            }
        }

        // A failed request may be retried once the network is back.
        @Override
        public void onFailure(ApiResponse response) {
            super.onFailure(response);
            configRequested = false;
        }
    };

}
