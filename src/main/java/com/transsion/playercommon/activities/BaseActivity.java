package com.transsion.playercommon.activities;

import androidx.lifecycle.ViewModel;

import com.transsion.dbdata.beans.media.MediaItem;
import androidx.lifecycle.ViewModelProvider;

/**
 * The player's screens' base: the skin, system-bar, permission-dispatch and media-store work of
 * com.transsion.activities.BaseActivity under the name that the player's code uses.
 */
public class BaseActivity extends com.transsion.activities.BaseActivity {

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
