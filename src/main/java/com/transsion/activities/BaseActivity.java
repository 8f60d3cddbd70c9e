/*
 * Base activity that applies a stored skin theme before the framework creates the activity, tracks
 * resumed and stopped state, and manages the status and navigation bars. applyTheme runs inside
 * onCreate ahead of super.onCreate, so setTheme and the night mode take effect before any view is
 * built. onSystemUiVisibilityChange, setNavigationVisible and setImmersiveMode share
 * systemUiFlags, navVisible and immersive; while immersive is true, setNavigationVisible records
 * navVisible but leaves the bars untouched. Permission results with request code 10 go to each
 * PermissionFragment in the fragment manager, and a ContentObserver on the external video
 * collection calls the overridable onMediaStoreChanged hook.
 */
package com.transsion.activities;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import fragments.PermissionFragment;

import com.transsion.data.ThemeData;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import util.ActivityInitializer;
import util.RequestCodes;
import util.ScreenUtils;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.R;

import com.bumptech.glide.Glide;

import device.DeviceUtils;

import manager.ActivityStack;

import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
import static android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
import static android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
import static android.view.View.SYSTEM_UI_FLAG_LOW_PROFILE;

public class BaseActivity extends RxAppCompatActivity implements View.OnSystemUiVisibilityChangeListener {

    private static final String TAG = "BaseActivity";

    /**
     * Shared empty list that getFragmentList returns when the fragment manager yields null; any
     * attempt to add to it throws UnsupportedOperationException, so callers must not modify the
     * returned list.
     */
    public static final List<Fragment> EMPTY_FRAGMENTS =
            Collections.unmodifiableList(new ArrayList<Fragment>());

    /**
     * Whether or not this activity is in the resumed state;
     */
    public boolean resumed = false;

    /**
     * True between onStop and the next onStart; starts false.
     */
    public boolean stopped;

    /**
     * Colour resource ID chosen in onCreate (OLED or standard primary background).
     * setFullScreen(false) uses it for the window background and both bar colours, so that call
     * needs onCreate to have run first.
     */
    public int backgroundColorRes;

    /**
     * Last visibility bitmask seen by onSystemUiVisibilityChange, kept so the next call can XOR
     * against it to find which flags changed.
     */
    public int systemUiFlags;

    /**
     * navVisible is the last value passed to setNavigationVisible; immersive, set by
     * setImmersiveMode, makes setNavigationVisible return right after recording navVisible.
     */
    public boolean navVisible;
    public boolean immersive;

    /**
     * Horizontal padding put on the content view on curved screens in onCreate; both stay 0 on
     * other screens.
     */
    public int paddingLeft, paddingRight;
    /**
     * Created lazily by isPipAllowed on first use and reused afterwards.
     */
    public AppOpsManager appOpsManager;


    public int getContentLayoutId() {
        return 0;
    }

    /**
     * Any exception from startActivity, such as no activity matching the intent, is printed and
     * swallowed, so the caller gets no sign that nothing started.
     */
    public static void startActivitySafely(Context context, Intent toStartIntent) {
        try {
            context.startActivity(toStartIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads key from the private "video_settings" preferences, Base64-decodes it with NO_PADDING
     * and deserializes one Java object from the bytes. A missing or empty entry returns null at
     * once; any decoding or deserialization exception is printed and also gives null.
     */
    public static Object readSharedObject(Context context, String key) {
        Object object = null;
        try {
            SharedPreferences prefs = context.getSharedPreferences("video_settings", MODE_PRIVATE);
            String base64String = prefs.getString(key, "");
            if (TextUtils.isEmpty(base64String)) {
                return null;
            }
            byte[] bytes = Base64.decode(base64String.getBytes(), Base64.NO_PADDING);
            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            object = ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Called from onCreate before super.onCreate. The stored "skin_theme" object must be a
     * ThemeData, otherwise the cast throws. No stored skin, or one with a null name, leaves the
     * theme and night mode as they are.
     */
    public void applyTheme() {
        // Get current skin.
        final ThemeData skinData = (ThemeData) readSharedObject(getBaseContext(), "skin_theme");
        if (skinData != null && skinData.name != null) {
            // The default skin only follows the system night mode and keeps the manifest theme and
            // status bar colour.
            if (skinData.name.equals(getResources().getString(R.string.default_skin))) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            } else {
                // Example: a skin named Blue looks up the style AppTheme.Blue in this package;
                // getIdentifier returns 0 when no such style exists, which falls through to the
                // wallpaper branch.
                String styleName = "AppTheme." + skinData.name;
                int styleId = getResources().getIdentifier(styleName, "style", getPackageName());
                if (styleId != 0) {
                    setTheme(styleId);

                    TypedValue typedValue = new TypedValue();
                    getBaseContext().getTheme().resolveAttribute(R.attr.dark_theme , typedValue, true);

                    // The night mode comes from the dark_theme attribute: a non-zero value gives
                    // MODE_NIGHT_YES and zero gives MODE_NIGHT_NO.
                    AppCompatDelegate.setDefaultNightMode(typedValue.data != 0 ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
                } else if (skinData.description != null && skinData.path != null) {
                    // Wallpaper skin: description holds a style name and path an image file. The
                    // decoded bitmap becomes the window background and night mode is forced on.
                    setTheme(getResources().getIdentifier(skinData.description, "style", getPackageName()));
                    Bitmap wallpaper = BitmapFactory.decodeFile(skinData.path);
                    // set window background
                    getWindow().setBackgroundDrawable(
                            new BitmapDrawable(getResources(), wallpaper));
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
                else {
                    // Neither a matching style nor wallpaper data: the theme is left alone and the
                    // transparent status bar below is skipped.
                    return;
                }

                // Reached only by the two non-default branches that applied a theme.
                getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // ActivityInitializer.init and applyTheme must run before super.onCreate so the chosen
        // theme is in place when the framework and AppCompat set up the window.
        ActivityInitializer.init(this);
        applyTheme();
        super.onCreate(savedInstanceState);
        // OLED screens get their own primary background colour; setFullScreen(false) reads this
        // value later.
        backgroundColorRes = DeviceUtils.isOledScreen() ?
                R.color.os_bg_primary_oled_color :
                R.color.os_bg_primary_color;
        // Window features can only be requested before content is added, so these come before any
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Setup custom os themes
        Resources.Theme theme = getTheme();
        if(theme != null) {
            // The curve style is applied with force=true, so its attributes override matching ones
            // from the skin theme set by applyTheme.
            theme.applyStyle(
                    ScreenUtils.isCurvedScreen(this) ? R.style.OSThemeCurve : R.style.OSThemeNoCurve,
                    true
            );
        }
        if(ScreenUtils.isCurvedScreen(getApplicationContext())) {
            // android.R.id.content holds the activity's layout; padding it keeps content clear of
            // the curved left and right edges.
            ViewGroup decorViewGroup = findViewById(android.R.id.content);
            paddingLeft = ScreenUtils.getCurvedPaddingLeft(this);
            paddingRight = ScreenUtils.getCurvedPaddingRight(this);
            decorViewGroup.setPadding(paddingLeft, 0, paddingRight, 0);
        }
    }

    @Override
    public void onDestroy() {
        // Removes this activity from the shared ActivityStack and drops Glide's in-memory image
        // cache before the framework tears the activity down.
        ActivityStack.getInstance().remove(this);
        Glide.get(this).clearMemory();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // resumed backs isActivityResumed; it is cleared before super.onPause runs.
        this.resumed = false;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult requestCode:"+ requestCode);
        // Only request code 10 is forwarded, and the value sent is whether SYSTEM_ALERT_WINDOW is
        // granted now, not the grantResults array.
        if (requestCode == 10) {
            dispatchFragmentState(requestCode, hasPermission(Manifest.permission.SYSTEM_ALERT_WINDOW));
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        this.resumed = true;
        super.onResume();
    }

    @Override
    public void onStart() {
        this.stopped = false;
        super.onStart();
    }

    @Override
    public void onStop() {
        this.stopped = true;
        super.onStop();
    }

    /**
     * Shows the system bars again once the navigation bar reappears.
     */
    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // XOR keeps only the flags that changed. Example: systemUiFlags holds HIDE_NAVIGATION and
        // visibility arrives without it, so diff has that bit while visibility lacks it, meaning
        // the navigation bar has just come back. If navVisible was false the onSystemUiHidden hook
        // runs first, then setNavigationVisible(true) sets navVisible.
        int diff = systemUiFlags ^ visibility;
        systemUiFlags = visibility;
        if ((diff & SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0
                && (visibility & SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
            if (!navVisible) {
                onSystemUiHidden();
            }
            setNavigationVisible(true);
        }
    }

    /**
     * Records visible in navVisible first, so the value is kept even when immersive makes the
     * method return early. On API levels above Q it uses WindowInsetsController; on older levels
     * it edits the decor view's legacy system UI flags.
     */
    public void setNavigationVisible(boolean visible) {
        navVisible = visible;
        if (immersive) {
            return;
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            if (windowInsetsController != null) {
                if (!visible) {
                    // In multi-window mode the decor keeps fitting system windows and only the
                    // cutout, navigation and caption bars are hidden; in full-window mode content
                    // is laid out edge to edge and the status bar is hidden too.
                    if (isInMultiWindowMode()) {
                        getWindow().setDecorFitsSystemWindows(true);
                        windowInsetsController.hide(android.view.WindowInsets.Type.displayCutout() |
                                android.view.WindowInsets.Type.navigationBars() |
                                android.view.WindowInsets.Type.captionBar());
                    } else {
                        getWindow().setDecorFitsSystemWindows(false);
                        windowInsetsController.hide(android.view.WindowInsets.Type.statusBars() |
                                android.view.WindowInsets.Type.navigationBars() |
                                android.view.WindowInsets.Type.displayCutout() |
                                android.view.WindowInsets.Type.systemBars());
                    }
                    // Hidden bars come back briefly on a swipe and then hide again.
                    windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                } else {
                    // show is not paired with setDecorFitsSystemWindows, so the value set by the
                    // last hide stays in effect.
                    windowInsetsController.show(android.view.WindowInsets.Type.statusBars() |
                            android.view.WindowInsets.Type.navigationBars() |
                            android.view.WindowInsets.Type.displayCutout() |
                            android.view.WindowInsets.Type.systemBars());
                }
            }
        } else {
            // The legacy path changes nothing in multi-window mode.
            if (isInMultiWindowMode())
                return;
            // The layout flags are added in both cases, so content stays laid out as if the bars
            // were hidden and does not move when they toggle; only LOW_PROFILE, HIDE_NAVIGATION
            // and FULLSCREEN differ between hiding and showing.
            int sysUi = getWindow().getDecorView().getSystemUiVisibility() |
                    SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            Log.d(TAG, "setNavVisibility visible:" + visible);
            if (!visible) {
                sysUi |= SYSTEM_UI_FLAG_LOW_PROFILE |
                        SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        SYSTEM_UI_FLAG_FULLSCREEN;
            } else {
                sysUi &= ~(SYSTEM_UI_FLAG_LOW_PROFILE |
                        SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        SYSTEM_UI_FLAG_FULLSCREEN);
            }
            getWindow().getDecorView().setSystemUiVisibility(sysUi);
        }
    }

    public void onNavigationStateChanged(int state) {
    }

    /**
     * Called when the navigation bar reappears while it was meant to be hidden.
     */
    public void onSystemUiHidden() {
    }

    /**
     * Plain transaction with no animations; the next two set slide animations, one entering from
     * the right and one from the left.
     */
    public FragmentTransaction newTransaction() {
        return getSupportFragmentManager().beginTransaction();
    }

    public FragmentTransaction beginSlideRightTransaction() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left);
        return ft;
    }

    public FragmentTransaction beginSlideLeftTransaction() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right);
        return ft;
    }

    /**
     * Checks whether the given permission is granted.
     */
    public boolean hasPermission(String permission) {
        // Below API 23 permissions are granted at install, so this returns true without checking.
        return Build.VERSION.SDK_INT
                < Build.VERSION_CODES.M ||
                this.checkSelfPermission(permission)
                        == PackageManager.PERMISSION_GRANTED;
    }

    public void onPermissionGranted(int permissionCode) {

    }

    /**
     * Forwards a permission result to the attached permission fragments.
     */
    public void dispatchFragmentState(int permissionCode, boolean granted) {
        // Only the fragment manager's own list is walked, so a PermissionFragment inside a child
        // fragment manager receives nothing.
        for (Fragment f: getFragmentList()) {
            if (f instanceof PermissionFragment) {
                PermissionFragment.from(f).onPermissionResult(permissionCode, granted);
            }
        }
    }

    /**
     * true gives a black window background, transparent bars and cleared light-bar flags, so bar
     * icons draw light over dark content. false gives the background and both bars
     * backgroundColorRes and sets the light-bar flags for dark icons. Other system UI flags are
     * read from the decor view and kept.
     */
    public void setFullScreen(boolean fullScreen) {
        if(fullScreen) {
            getWindow().setBackgroundDrawableResource(R.color.black);
            int flag = getWindow().getDecorView().getSystemUiVisibility();
            flag = flag & (~SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) &
                    (~SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().getDecorView().setSystemUiVisibility(flag);
        } else {
            getWindow().setBackgroundDrawableResource(backgroundColorRes);
            int flag = getWindow().getDecorView().getSystemUiVisibility();
            flag = flag | SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                    SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            getWindow().setStatusBarColor(getColor(backgroundColorRes));
            getWindow().setNavigationBarColor(getColor(backgroundColorRes));
            getWindow().getDecorView().setSystemUiVisibility(flag);
        }
    }

    public boolean canDrawOverlays() {
        // Overlay permission does not exist below API 23, so true is returned there.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? Settings.canDrawOverlays(this) : true;
    }

    public boolean isActivityResumed() {
        // Reflects the flag set in onResume and cleared in onPause. (Activity.isResumed() is final
        // in the platform, hence the name.)
        return resumed;
    }

    public void applyNavigationTheme() {
        Resources.Theme theme = getTheme();
        if(theme != null) {
            // Reads the secure navigation_mode setting: exactly 2 selects ThemeForGestural, and
            // any other value, or a missing setting read as 0, selects ThemeForNoGestural.
            // force=true lets it override the current theme's attributes.
            boolean gestures = Settings.Secure.getInt(getContentResolver(),
                    "navigation_mode", 0) == 2;
            theme.applyStyle(
                    gestures ?
                            R.style.ThemeForGestural :
                            R.style.ThemeForNoGestural,
                    true);
        }
    }

    public boolean isPipAllowed() {
        if(appOpsManager == null) {
            appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        }
        // Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED or MODE_ERRORED all return false,
        // and checkOpNoThrow reports an error mode instead of throwing.
        return appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                getApplicationInfo().uid,
                getPackageName()
        ) == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * override=true opens this package's picture-in-picture settings on any API level with request
     * code PIP_SETTINGS; otherwise the overlay permission screen opens on API 23 and above with
     * OVERLAY_PERMISSION, and nothing happens below 23. Results arrive through onActivityResult.
     */
    public void requestOverlayPermission(boolean override) {
        if (override) {
            Intent intent = new Intent(
                    "android.settings.PICTURE_IN_PICTURE_SETTINGS",
                    Uri.parse("package:"+ getPackageName()));
            startActivityForResult(intent, RequestCodes.PIP_SETTINGS);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, RequestCodes.OVERLAY_PERMISSION);
                Log.d(TAG, "callAlertWindowPermission");
            }
        }
    }

    public void onMediaStoreChanged() {
    }

    /**
     * Above Q it shows the bars; below, it clears every flag setNavigationVisible sets, showing
     * the bars and dropping the edge-to-edge layout. setNavigationVisible runs before immersive is
     * updated, so it sees the previous value: if that was true, only navVisible changes.
     */
    public void setImmersiveMode(boolean immersive) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            setNavigationVisible(true);
        }
        else {
            int sysUi = getWindow().getDecorView().getSystemUiVisibility()
                    & ~(SYSTEM_UI_FLAG_IMMERSIVE_STICKY | SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) & ~(SYSTEM_UI_FLAG_LOW_PROFILE | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(sysUi);
        }
        this.immersive = immersive;
    }

    /**
     * Created with a null Handler, so onChange arrives on a binder thread and onMediaStoreChanged
     * must not touch views directly.
     */
    public final ContentObserver mediaStoreObserver = new ContentObserver(null) {

        @Override
        public void onChange(boolean selfChange) {
            Log.d(TAG, "mMediaStoreUriObserve");
            onMediaStoreChanged();
        }
    };

    /**
     * notifyForDescendants=true makes a change to any item under the external video collection
     * count, not just the collection URI itself. Each registration must be matched by
     * observeMediaStore(false) before the activity goes away.
     */
    public void observeMediaStore(boolean observe) {
        if(observe) {
            getContentResolver().registerContentObserver(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    true,
                    mediaStoreObserver);
        } else {
            getContentResolver().unregisterContentObserver(mediaStoreObserver);
        }
    }

    /**
     * Returns the fragment manager's live list of top-level fragments, or the shared
     * EMPTY_FRAGMENTS when the manager gives null.
     */
    public List<Fragment> getFragmentList() {
        List<Fragment> fs = getSupportFragmentManager().getFragments();
        return fs == null ? EMPTY_FRAGMENTS : fs;
    }
}
