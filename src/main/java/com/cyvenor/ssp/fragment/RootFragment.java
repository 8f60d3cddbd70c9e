/*
 * Keeps a real-visibility flag for a fragment that holds only when it and every ancestor fragment
 * are resumed, shown and hinted visible. The flag is recomputed on resume, pause, hidden changes,
 * user-visible hints and view attachment. Changes are pushed to a BaseView interface and to
 * setVisible, and hidden or hint changes are forwarded down to child RootFragments. The root view
 * is inflated once and reused, and a BaseVideoListView interface receives the stored SDK callback
 * and entrance info whether the view or the values arrive first.
 */
package com.cyvenor.ssp.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyvenor.ssp.SspViewInterface;
import com.cyvenor.ssp.auth.EntranceInfo;
import com.cyvenor.ssp.callback.MgSspSdkCallback;
import com.cyvenor.ssp.viewcard.BaseVideoListView;
import com.cyvenor.ssp.viewcard.BaseView;

import java.util.List;

public abstract class RootFragment extends SspFragment {

    /**
     * Back presses, the SDK callback, entrance info and real visibility reach it only when it is a
     * BaseVideoListView or BaseView.
     */
    public SspViewInterface viewInterface;

    @SuppressLint("MissingSaveStateAnnotation")
    private boolean realVisible;

    public EntranceInfo entranceInfo;

    private MgSspSdkCallback sdkCallback;
    public View rootView;

    public boolean visible;

    public abstract int getLayoutId();

    public void onInitView() {
    }

    public static boolean updateVisibility(RootFragment rootFragment) {
        return rootFragment.updateRealVisible();
    }

    /**
     * Recomputes and stores the flag and always pushes it to a BaseView, but calls setVisible and
     * returns true only on a change; e.g. false then true gives setVisible(true) and true, while
     * true then true just returns false.
     */
    private boolean updateRealVisible() {
        boolean current = realVisible;
        boolean visible = realVisible = computeVisible();
        if (viewInterface != null && viewInterface instanceof BaseView) {
            ((BaseView) viewInterface).setRealVisible(visible);
        }
        if (current == realVisible) {
            return false;
        }
        setVisible(realVisible);
        return true;
    }

    /**
     * Walks from this fragment up the parent chain and fails at the first one that is not resumed,
     * not Fragment.isVisible or has a false user-visible hint, so a resumed, shown child inside a
     * hidden parent counts as not visible.
     */
    private boolean computeVisible() {
        Fragment rootFragment = this;
        do {
            if (!rootFragment.isResumed()) {
                return false;
            }
            if (!rootFragment.isVisible()) {
                return false;
            }
            if (!rootFragment.getUserVisibleHint()) {
                return false;
            }
            rootFragment = rootFragment.getParentFragment();
        } while (rootFragment != null);

        return true;
    }

    @Override
    public boolean onClickBack() {
        if (viewInterface instanceof BaseVideoListView) {
            return ((BaseVideoListView) viewInterface).onBackPress();
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only on the first call, so a later call returns the same rootView and skips
        // onInitView and the listener setup.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Clears realVisible and visible directly, without setVisible or the BaseView
                    // update, so the next attach recompute sees a change if the fragment is
                    // visible again.
                    visible = setRealVisibleFlag(RootFragment.this, false);
                }

                @Override
                public void onViewAttachedToWindow(View v) {
                    updateVisibility(RootFragment.this);
                }
            });
            // Runs before the type check below, so a viewInterface assigned in onInitView receives
            // the stored callback and entrance info.
            onInitView();
            if (viewInterface instanceof BaseVideoListView) {
                ((BaseVideoListView) viewInterface).setMgSspSdkCallback(sdkCallback);
                ((BaseVideoListView) viewInterface).setInfo(entranceInfo);
            }
        }
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Recomputes this fragment first, then passes the same hidden value to each child
        // RootFragment, whose onHiddenChanged recomputes and passes it further down.
        updateRealVisible();
        List<Fragment> fragmentList = null;

        // Failures reading the child list or inside a child are printed and skipped, so one bad
        // child does not stop the others.
        try {
            fragmentList = getChildFragmentManager().getFragments();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                try {
                    if (fragment instanceof RootFragment) {
                        ((RootFragment) fragment).dispatchHiddenChanged(hidden);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        updateRealVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateRealVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Children are revisited only when this fragment's real visibility changed; each child in
        // turn stops the cascade below itself if its own state did not change.
        if (!updateRealVisible()) {
            return;
        }
        List<Fragment> fragmentList = null;
        try {
            fragmentList = getChildFragmentManager().getFragments();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                try {
                    if (fragment instanceof RootFragment) {
                        ((RootFragment) fragment).dispatchRealVisible();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean setRealVisibleFlag(RootFragment fragment, boolean realVisible) {
        // Returns the value just assigned, which the detach listener stores into visible.
        return fragment.realVisible = realVisible;
    }

    public boolean isRealVisible() {
        return realVisible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        Log.i("lyzzzzzzzz", "可见性：" + visible);
    }

    public void setEntranceInfo(EntranceInfo info) {
        // Stored so onCreateView can apply it if the view is not built yet, and pushed right away
        // if it is.
        this.entranceInfo = info;
        if (viewInterface instanceof BaseVideoListView) {
            ((BaseVideoListView) viewInterface).setInfo(info);
        }
    }

    public void setSdkCallback(MgSspSdkCallback sdkCallback) {
        // Same pattern as setEntranceInfo: kept for onCreateView and forwarded at once when the
        // view already exists.
        this.sdkCallback = sdkCallback;
        if (viewInterface instanceof BaseVideoListView) {
            ((BaseVideoListView) viewInterface).setMgSspSdkCallback(sdkCallback);
        }
    }

    private void dispatchHiddenChanged(boolean hidden) {
        onHiddenChanged(hidden);
    }

    private void dispatchRealVisible() {
        if (!updateRealVisible()) {
            return;
        }
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            try {
                if (fragment instanceof RootFragment) {
                    ((RootFragment) fragment).dispatchRealVisible();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
