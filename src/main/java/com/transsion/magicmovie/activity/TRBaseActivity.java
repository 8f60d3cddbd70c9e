/*
 * Base activity for screens that need status bar styling, RTL-aware index mapping, a network check
 * and knowledge of whether they are paused or stopped. onResume clears both flags, onPause sets
 * paused and onStop sets stopped, so isPaused and isStopped reflect the latest of those callbacks.
 * finish clears the shared ActivityTracker handler and removes the activity from the tracker
 * before closing. Subclasses such as TRBrowserActivity call the window helpers before
 * super.onCreate.
 */
package com.transsion.magicmovie.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.transsion.components.net.ActivityTracker;
import com.transsion.components.net.NetworkUtils;
import com.transsion.components.utils.ToastUtils;
import com.transsion.magicshow.R;

import java.lang.ref.WeakReference;

/**
 * A common base class for activities, holding shared window helpers
 * and tracking the paused and stopped states.
 */
public class TRBaseActivity extends FragmentActivity {

    /**
     * Filled with the default display's metrics in onCreate; null before that.
     */
    public DisplayMetrics metrics;
    private boolean stopped, paused;

    /**
     * Lets holders reach this activity without keeping it alive after it is destroyed; set in
     * onCreate.
     */
    protected WeakReference<Context> weakContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weakContext = new WeakReference<>((Context) this);
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    /**
     * requestWindowFeature only works before content is added, so this must run before
     * setContentView.
     */
    public void requestFullscreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Sets the icon shade first, then on Lollipop and later paints the status bar in the given
     * color; on older releases only the icon call runs and the color is ignored.
     */
    public void setStatusBarStyle(boolean useDarkIcon, int color) {
        setLightStatusBarIcons(useDarkIcon);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Reads the current decor flags and toggles only the light-status-bar bit, keeping all other
     * bits; below Marshmallow the value is written back unchanged.
     */
    public void setLightStatusBarIcons(boolean useDarkIcon) {
        Window window = getWindow();
        int visibility = window.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (useDarkIcon)
                visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            else
                visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(visibility);
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        stopped = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void finish() {
        // removeCallbacksAndMessages(null) drops every pending callback and message on the shared
        // handler, including those posted for other screens.
        if (ActivityTracker.handler != null) {
            ActivityTracker.handler.removeCallbacksAndMessages(null);
        }
        ActivityTracker.removeActivity(TRBaseActivity.this);
        super.finish();
    }

    /**
     * Lets content draw under a transparent status bar: LAYOUT_STABLE and LAYOUT_FULLSCREEN extend
     * the layout behind the bar, and the translucent flags are cleared so the transparent color
     * shows. Does nothing below Lollipop.
     */
    public void setTransparentStatusBar(boolean useDarkIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            int visibility = window.getDecorView().getSystemUiVisibility();
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (useDarkIcon)
                    visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                else
                    visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(visibility);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Swaps 0 and 1 in right-to-left layouts: (0+1)%2 is 1 and (1+1)%2 is 0. Fits two-item sets
     * only, since 2 would map to 1.
     */
    public int rtlAwarePosition(int position) {
        if (isRtl()) return (position + 1) % 2;
        return position;
    }

    /**
     * For three tabs, swaps the outer indices 0 and 2 in right-to-left layouts; 1 and any other
     * value pass through unchanged.
     */
    public int rtlAwareTabIndex(int position) {
        if (isRtl()) {
            if (position == 0) position = 2;
            else if (position == 2) position = 0;
        }
        return position;
    }

    public boolean isRtl() {
        return getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Wraps the launching Intent under the key "intent" so it can travel as a Parcelable in a
     * Bundle.
     */
    public Bundle getIntentBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent", getIntent());
        return bundle;
    }


    /**
     * Shows the net_failed toast and returns false when no network is available, so callers can
     * stop before a request.
     */
    public boolean checkNetwork() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(this, getString(R.string.net_failed));
            return false;
        }
        return true;
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isPaused() {
        return paused;
    }

    /** Stopped: the screen is not shown. */
    public boolean isInBackground() {
        return stopped;
    }

}
