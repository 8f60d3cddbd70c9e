/*
 * Shows or hides the root view whenever menu visibility changes, so switching tabs also toggles
 * the view.
 */
package com.transsion.magicmovie.fragment;

import android.view.View;

/**
 * 主页Fragment基类
 */

public class TRMainGroupFragment extends TRBaseFragment {
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }
}
