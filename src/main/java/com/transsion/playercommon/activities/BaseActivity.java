package com.transsion.playercommon.activities;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.transsion.utils.BaseConstant;
import androidx.lifecycle.ViewModel;

import com.transsion.dbdata.beans.media.MediaItem;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The player's screens' base: the skin, system-bar, permission-dispatch and media-store work of
 * com.transsion.activities.BaseActivity under the name that the player's code uses, and the
 * screen type (phone, fold, pad) that pages lay out for.
 */
public class BaseActivity extends com.transsion.activities.BaseActivity {
    public BaseConstant.SCREEN_TYPE currentScreenType = BaseConstant.DEFAULT_SCREEN_TYPE;
    /** Views that follow the screen type, by the key they registered under. */
    public final Map<String, ScreenTypeListener> screenTypeListeners = new HashMap<>();

    public interface ScreenTypeListener {
        void onScreenTypeChanged(BaseConstant.SCREEN_TYPE screenType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onScreenTypeChanged(screenTypeOf(getResources().getConfiguration()));
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        BaseConstant.SCREEN_TYPE type = screenTypeOf(newConfig);
        if (type != currentScreenType) {
            onScreenTypeChanged(type);
        }
    }

    public static BaseConstant.SCREEN_TYPE screenTypeOf(Configuration config) {
        return config.smallestScreenWidthDp >= 600 ? BaseConstant.SCREEN_TYPE.PAD : BaseConstant.SCREEN_TYPE.PHONE;
    }

    public void onScreenTypeChanged(BaseConstant.SCREEN_TYPE screenType) {
        currentScreenType = screenType;
        for (ScreenTypeListener listener : new ArrayList<>(screenTypeListeners.values())) {
            listener.onScreenTypeChanged(screenType);
        }
    }

    public void registerScreenTypeListener(String key, ScreenTypeListener listener) {
        screenTypeListeners.put(key, listener);
    }

    public void unregisterScreenTypeListener(String key) {
        screenTypeListeners.remove(key);
    }

    /** Paints the status bar in the page's background colour. */
    public void refreshStatusBar() {
        getWindow().setStatusBarColor(getColor(backgroundColorRes));
    }

    public boolean activityStarted;

    /** Between onStart and onStop, as the screen reports it. */
    public void setActivityStarted(boolean started) {
        activityStarted = started;
    }

    /** A video of the page was chosen or unchosen; pages that select media override this. */
    public void onMediaSelectChanged(MediaItem mediaItem, boolean selected) {
    }

    /** The media library changed while the page observes it. */
    public void onMediaDataChanged() {
    }

    @Override
    public void onMediaStoreChanged() {
        super.onMediaStoreChanged();
        runOnUiThread(this::onMediaDataChanged);
    }

    /** The screen's view model of a type, made with the application when it has one. */
    public <T extends ViewModel> T getViewModel(Class<T> type) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(type);
    }
}
