/*
 * Tracks whether the fragment is between onResume and onStop in the public resumed flag, and logs
 * pause and resume with the concrete class name; its own visibility hooks do nothing, since
 * computeVisible is empty and updateRealVisible returns false.
 */
package com.cyvenor.ssp.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import log.Logger2;

public abstract class BaseFragment extends RootFragment {


    private String tag = "BaseFragment";
    /**
     * Set true at the end of onResume and cleared by onStop and onDestroy but not by onPause, so
     * it stays true while the fragment is paused.
     */
    public boolean resumed;

    private void computeVisible() {
    }

    /**
     * Being public, this does not override RootFragment's private method of the same name;
     * RootFragment's own calls still reach its version.
     */
    public boolean updateRealVisible() {
        return  false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resumed = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        String clazzName = getClass().getSimpleName();
        Logger2.log(tag, "BaseFragment " + clazzName + " onPause", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        computeVisible();
        String clazzName = getClass().getSimpleName();
        Logger2.log(tag, "BaseFragment " + clazzName + " onResume", true);
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!updateRealVisible()) {
            computeVisible();
        }
    }
}
