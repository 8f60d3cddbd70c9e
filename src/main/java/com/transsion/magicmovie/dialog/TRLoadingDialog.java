/*
 * A loading overlay showing a TRLoadingView with optional progress and a caption. Setters for the
 * text and progress mode must be called before showing, because onCreateView reads them once.
 * setProgress only takes effect once the view exists. dismissWithCallback switches to a finished
 * state with finishText, then removes the dialog after 500 ms and runs the callback.
 */
package com.transsion.magicmovie.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.transsion.components.log.AppLogger;
import com.transsion.magicmovie.listener.LoadingDismissListener;
import com.transsion.magicmovie.view.TRLoadingView;
import com.transsion.magicshow.R;

public class TRLoadingDialog extends DialogFragment implements DialogInterface.OnDismissListener {

    private TRLoadingView loadingView;
    private TextView textView;
    private String text;
    private boolean showProgress;
    private LoadingDismissListener dismissListener;
    /**
     * Despite the name, true makes the dialog not cancelable at all, and false lets the back key
     * cancel it. Touching outside never cancels it in either case.
     */
    private boolean cancelOnTouch = true;
    private String finishText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if(cancelOnTouch){
            getDialog().setCanceledOnTouchOutside(false);
            setCancelable(false);
        }else{
            getDialog().setCanceledOnTouchOutside(false);
            setCancelable(true);
        }

        ViewGroup viewGroup = (ViewGroup) inflater.inflate(
                R.layout.tr_dialog_loading, container, false);

        this.loadingView = (TRLoadingView) viewGroup.findViewById(R.id.lv_load_view);
        // Progress restarts from 0 every time the view is created.
        loadingView.setProgress(0);
        loadingView.setShowProgress(showProgress);

        this.textView = (TextView) viewGroup.findViewById(R.id.tv_load_text);
        loadingView.startLoading();
        textView.setText(text);
        return viewGroup;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFinishText(String text) {
        this.finishText = text;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    /**
     * Calls made before the view exists are dropped, not kept for later.
     */
    public void setProgress(int progress) {
        if (loadingView != null)
            loadingView.setProgress(progress);
    }

    public void setCancelableOnTouch(boolean disable){
        cancelOnTouch = disable;
    }

    /**
     * Runs only when the view exists; otherwise nothing happens and the callback is never invoked.
     * The callback still runs if dismiss throws, since that exception is caught and logged first.
     */
    public void dismissWithCallback(final DismissCallback callback) {
        if (loadingView != null && textView != null) {
            loadingView.showAchieved();
            textView.setText(finishText);
            textView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        dismiss();
                    } catch (Exception e) {
                        AppLogger.log(e);
                    }
                    if (callback != null) {
                        callback.onDismissed();
                    }
                }
            }, 500L);
        }

    }

    public interface DismissCallback {
        void onDismissed();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onLoadingDismissed();
        }
    }

    /**
     * Guards only on this instance being added; unlike the other dialogs, it does not look up the
     * tag.
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        if (!isAdded()) {
            try {
                fragmentManager.beginTransaction().add(this, tag).commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    fragmentManager.beginTransaction().remove(this).add(this, tag).commitAllowingStateLoss();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    @Override
    public void dismiss() {
        if (getFragmentManager() != null && isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    public void setDismissListener(LoadingDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Wraps a DismissCallback as a LoadingDismissListener. The callback is invoked without a null
     * check, so it must not be null.
     */
    public void setDismissListener(final DismissCallback callback) {
        setDismissListener(new LoadingDismissListener() {
            @Override
            public void onDismiss() {
                callback.onDismissed();
            }
        });
    }
}
