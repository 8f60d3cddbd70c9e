/*
 * AppCompat base activity that fixes the order of setup: onCreate records the concrete class name,
 * measures the display, then calls initData, initViews and initListeners in that order, so views
 * exist before listeners are attached. It offers the same status bar and RTL helpers as
 * TRBaseActivity. On destroy it clears the shared ActivityTracker handler and removes itself from
 * ActivityStack.
 */
package com.transsion.magicmovie.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.transsion.components.net.ActivityStack;
import com.transsion.components.net.ActivityTracker;

/**
 * Base class for activities with shared window helpers. Subclasses supply
 * their data, views and listeners during creation.
 */
public abstract class TRBaseAppCompatActivity extends AppCompatActivity {
    /**
     * Replaced with the runtime subclass name at the start of onCreate.
     */
    protected String className = TRBaseAppCompatActivity.class.getName();
    public DisplayMetrics metrics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        className = getClass().getName();
        super.onCreate(savedInstanceState);
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Runs after super.onCreate, so subclasses may call setContentView inside initData or
        // initViews; the saved state is null on a fresh start.
        initData(savedInstanceState);
        initViews();
        initListeners();
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initViews();

    protected abstract void initListeners();

    /** The screen's own bar as its action bar, without the app's title. */
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * On Lollipop and later, clears the translucent flag so the solid color is drawn; older
     * releases only get the icon shade.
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
     * Changes only the light-status-bar bit and keeps the other decor flags; below Marshmallow
     * nothing changes.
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
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy; removing all messages affects every user of this
        // shared handler, not only this activity.
        if (ActivityTracker.handler != null) {
            ActivityTracker.handler.removeCallbacksAndMessages(null);
        }
        ActivityStack.removeActivity(TRBaseAppCompatActivity.this);
        super.onDestroy();
    }


    /**
     * Same mapping as TRBaseActivity: 0 becomes 1 and 1 becomes 0 when the layout runs right to
     * left.
     */
    public int rtlAwarePosition(int position) {
        if (isRtl()) return (position + 1) % 2;
        return position;
    }

    public boolean isRtl() {
        return getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Stores the launching Intent under "intent" in a new Bundle.
     */
    public Bundle getIntentBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent", getIntent());
        return bundle;
    }


}
