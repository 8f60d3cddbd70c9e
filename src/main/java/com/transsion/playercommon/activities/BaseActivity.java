package com.transsion.playercommon.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * The player's screens' base: the skin, system-bar, permission-dispatch and media-store work of
 * com.transsion.activities.BaseActivity under the name that the player's code uses.
 */
public class BaseActivity extends com.transsion.activities.BaseActivity {

    /** The screen's view model of a type, made with the application when it has one. */
    public <T extends ViewModel> T getViewModel(Class<T> type) {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(type);
    }
}
