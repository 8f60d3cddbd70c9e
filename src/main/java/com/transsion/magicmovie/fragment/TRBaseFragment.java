/*
 * Base fragment that keeps a data-loaded flag for subclasses and wraps activity calls (string
 * lookup, finishing, posting to the UI thread) so each one is skipped when no activity is
 * attached. getStringSafe returns an empty string in that case.
 */
package com.transsion.magicmovie.fragment;

import android.support.v4.app.Fragment;

/**
 * Fragment基类
 */

public class TRBaseFragment extends Fragment {
    private boolean dataLoaded;

    public boolean getDataLoaded() {
        return dataLoaded;
    }

    public void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }

    protected String getStringSafe(int resId) {
        if (isAdded() && getActivity() != null) {
            return getActivity().getString(resId);
        }
        return "";
    }

    public boolean isBackHandled() {
        return false;
    }

    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    protected void postToUi(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

}
